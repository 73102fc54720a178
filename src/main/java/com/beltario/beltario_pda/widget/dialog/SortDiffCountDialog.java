/*
 * Dialog that asks how many items to sort, capped at the needAmount passed to the constructor.
 * initEvent runs against the inflated layout_sort_diff view: it shows the cap in a label, attaches
 * a watcher that rewrites the field as the user types, and wires the confirm button. The watcher
 * strips leading zeros and snaps any larger number down to the cap. Confirm then parses the field
 * again and hands a valid amount to the OnConfirmListener before dismissing.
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

public class SortDiffCountDialog extends CommonDialog {

    private OnConfirmListener mListener;
    private TextView tvDiffAmount;
    private EditText ed_amount;
    /**
     * Upper bound for the entered amount; it is shown in the label and enforced both while typing
     * and on confirm.
     */
    private int needAmount;

    public SortDiffCountDialog(Context context, int needAmount, OnConfirmListener mListener) {
        super(context);
        this.mListener = mListener;
        this.needAmount = needAmount;
    }

    @Override
    protected int resId() {
        return R.layout.layout_sort_diff;
    }

    @Override
    protected void initEvent() {
        ed_amount = (EditText) mView.findViewById(R.id.ed_sort_amount);
        tvDiffAmount = (TextView) mView.findViewById(R.id.tv_diff_amount);
        tvDiffAmount.setText("当前最大分拣数量：" + needAmount);

        ed_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    return;
                }
                String trim = s.toString();

                // strip a leading zero
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    trim = s.toString().replaceFirst("0", "");
                    ed_amount.setText(trim);
                    ed_amount.setSelection(ed_amount.getText().length());
                }

                // clamp the input to the maximum amount
                int i;
                try {
                    i = Integer.valueOf(trim);
                } catch (NumberFormatException e) {
                    // too many digits for an int: treat as above the maximum
                    if (!TextUtils.isDigitsOnly(trim)) {
                        return;
                    }
                    i = Integer.MAX_VALUE;
                }
                // With needAmount 10, typing "25" rewrites the field to "10" and moves the cursor
                // to the end.
                if (i > needAmount) {
                    ed_amount.setText("" + needAmount);
                    ed_amount.setSelection(ed_amount.getText().length());
                }
            }
        });
        btn_confirm.setOnClickListener(v -> {
            String trim = ed_amount.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return;
            }
            try {
                int sortAmount = Integer.parseInt(trim);
                // Checked again here because the field may still hold text that the watcher left
                // alone.
                if (needAmount < sortAmount) {
                    BeltaRioApplication.component().toast().shortToast("请输入小于等于" + needAmount + "的数量");
                    return;
                }
                if (mListener != null) {
                    mListener.onConfirm(sortAmount);
                }
            } catch (Exception e) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字");
            }
            dismiss();
        });
    }


    public interface OnConfirmListener {
        void onConfirm(int num);
    }
}
