/*
 * A dialog for entering a count from 1 up to commodityAmount, which it displays. The text watcher
 * strips one leading zero and lowers any larger value to the maximum while the user types. Confirm
 * checks the value again, passes it to the listener and dismisses.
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
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.NumberUtils;

public class BoxCollectionDialog extends CommonDialog {

    private TextView tvCommodityAmount;
    private EditText etBoxCount;
    private int commodityAmount;

    public interface OnConfirmListener {
        void onConfirm(int count);
    }

    private OnConfirmListener mListener;

    private Context context;

    public BoxCollectionDialog(Context context, int commodityAmount, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.mListener = listener;
        this.commodityAmount = commodityAmount;
    }

    @Override
    protected int resId() {
        return R.layout.dialog_box_collection;
    }

    @Override
    protected void initEvent() {
        tvCommodityAmount = (TextView) mView.findViewById(R.id.tv_commodity_amount);
        etBoxCount = (EditText) mView.findViewById(R.id.et_box_count);

        // Shows the maximum that the watcher and confirm both enforce.
        tvCommodityAmount.setText(String.valueOf(commodityAmount));
        etBoxCount.requestFocus();
        KeyBoardUtils.showKeyBoard(etBoxCount, context);

        etBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field is left alone so the user can clear it; confirm deals with empty
                // input.
                if (s.toString().isEmpty()) {
                    return;
                }
                String str = s.toString();
                // One leading zero is removed, for example "012" becomes "12".
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    str = s.toString().replaceFirst("0", "");
                    etBoxCount.setText(str);
                    etBoxCount.setSelection(etBoxCount.getText().length());
                }

                int count = NumberUtils.getInteger(str);
                // Example: with a maximum of 30, typing 45 turns the field into "30". The watcher
                // then fires again with 30, which is not greater than the maximum, so it stops
                // there.
                if (count > commodityAmount) {
                    etBoxCount.setText(commodityAmount + "");
                    etBoxCount.setSelection(etBoxCount.getText().length());
                }
            }
        });

        btn_confirm.setOnClickListener(v -> {
            String str = etBoxCount.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return;
            }
            // The watcher leaves a lone "0" in place, so zero is caught here.
            if (Integer.parseInt(str) == 0 || Integer.parseInt(str) > commodityAmount) {
                BeltaRioApplication.component().toast().shortToast("数量不能为0且不能超过批次库存");
                return;
            }
            if (mListener != null) {
                mListener.onConfirm(Integer.parseInt(str));
                // The keyboard is hidden only when a listener exists; the dialog dismisses either
                // way.
                KeyBoardUtils.hideKeyBoard(etBoxCount, context);
            }

            dismiss();
        });
    }
}
