/*
 * Asks how many units to take down from one storage position: it shows the position, the total
 * amount and the remaining amount (amount minus downAmount), fills the input with that remaining
 * amount and opens the keyboard. A text watcher keeps the input free of leading zeros and no
 * larger than the remaining amount, and confirm hands the number to OnConfirmListener before
 * closing.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.NumberUtils;

public class DownCountDialog extends CommonDialog {
    /**
     * The base class's context field is private, so this copy is what the keyboard helper
     * receives.
     */
    private Context context;
    private EditText etUpCount;
    private OnConfirmListener mListener;
    private DownCommodityInfo commodityInfo;
    private TextView tvPosCode, tvSumCount, tvWaitCount;
    private String posCode;

    /**
     * Fields set after super() are ready for initEvent(), because Dialog runs onCreate only when
     * the dialog is first shown.
     */
    public DownCountDialog(Context context, DownCommodityInfo commodityInfo, String posCode, OnConfirmListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        this.commodityInfo = commodityInfo;
        this.posCode = posCode;
    }

    @Override
    protected void initEvent() {
        tvPosCode = (TextView) mView.findViewById(R.id.tv_pos_code);
        tvSumCount = (TextView) mView.findViewById(R.id.tv_into_sum_count);
        tvWaitCount = (TextView) mView.findViewById(R.id.tv_into_wait_count);
        etUpCount = (EditText) mView.findViewById(R.id.et_into_up_count);

        tvPosCode.setText("库位：" + posCode);
        tvSumCount.setText("" + commodityInfo.getAmount());
        // Remaining = amount - downAmount; with amount 10 and downAmount 4, both the label and the
        // input start at 6.
        tvWaitCount.setText("" + (commodityInfo.getAmount() - commodityInfo.getDownAmount()));
        etUpCount.setText("" + (commodityInfo.getAmount() - commodityInfo.getDownAmount()));
        etUpCount.requestFocus();
        KeyBoardUtils.showKeyBoard(etUpCount, context);
        etUpCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    return;
                }

                String input = editable.toString();

                // Strips one leading zero; the setText re-enters this watcher, so "007" becomes
                // "07" and then "7". A lone "0" is left as it is.
                if (editable.length() > 1 && editable.toString().startsWith("0")) {
                    input = editable.toString().replaceFirst("0", "");
                    etUpCount.setText(input);
                    etUpCount.setSelection(etUpCount.getText().length());
                }

                // Clamps to the remaining amount: with 6 remaining, typing 9 resets the field to
                // 6, and the nested call stops there because 6 is not greater than 6.
                if (NumberUtils.getInteger(input) > (commodityInfo.getAmount() - commodityInfo.getDownAmount())) {
                    etUpCount.setText("" + (commodityInfo.getAmount() - commodityInfo.getDownAmount()));
                    etUpCount.setSelection(etUpCount.getText().length());
                }
            }
        });

        btn_confirm.setOnClickListener(v -> {
            String upCount = etUpCount.getText().toString().trim();
            // Only an empty field is rejected; a 0 that the watcher left in place still reaches
            // the listener.
            if (TextUtils.isEmpty(upCount)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return;
            }
            if (mListener != null) {
                mListener.onConfirm(NumberUtils.getInteger(upCount));
            }
            dismiss();
        });

    }

    @Override
    protected int resId() {
        return R.layout.layout_down_count;
    }

    public interface OnConfirmListener {
        void onConfirm(int count);
    }
}
