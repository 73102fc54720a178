/*
 * Quantity prompt built on CommonDialog: it shows a hint (default "请输入数量"), accepts only a number
 * above zero and, when a ceiling Amount string was passed, no larger than that ceiling, then
 * passes the number to OnConfirmListener and closes.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.TranslateUtils;

/**
 * 编辑数量对话框
 */

public class EditBatchDialog extends CommonDialog {
    private EditText edAmount;
    private OnConfirmListener mListener;
    private String hint;
    private String  Amount;

    public EditBatchDialog(Context context, OnConfirmListener mListener) {
        super(context);
        this.mListener = mListener;
    }

    public EditBatchDialog(Context context, String hint, OnConfirmListener mListener) {
        this(context, mListener);
        this.hint = hint;
    }
    /**
     * Amount is the upper limit as text; when it is null or empty, no limit is checked.
     */
    public EditBatchDialog(Context context, String hint, String  Amount, OnConfirmListener mListener) {
        this(context, mListener);
        this.hint = hint;
        this.Amount =  Amount;
    }

    @Override
    protected void initEvent() {
        edAmount = (EditText) mView.findViewById(R.id.ed_ammount);
        edAmount.setHint(TextUtils.isEmpty(hint) ? "请输入数量" : hint);
        btn_confirm.setOnClickListener(v -> {
            String strDiscount = edAmount.getText().toString().trim();
            // Rejects any value that strToInt reads as 0 or less, negative values included.
            if (TranslateUtils.strToInt(strDiscount) <= 0) {
                BeltaRioApplication.component().toast().shortToast("请输入数量大于0的数字");
                return;
            }
            // Compares parsed values, so with Amount "5" an input of 7 is refused and 5 is
            // accepted.
            if (!TextUtils.isEmpty(Amount)&&Integer.parseInt(strDiscount)>Integer.parseInt(Amount)){
                BeltaRioApplication.component().toast().shortToast("编辑数量不能大于实际数量");
                return;
            }
            // A failed check only shows a toast and returns, leaving the dialog open for another
            // try.
            if (mListener != null) {
                mListener.onConfirm(Integer.parseInt(strDiscount));
            }
            dismiss();
        });

    }

    @Override
    protected int resId() {
        return R.layout.layout_edit_batch;
    }

    public interface OnConfirmListener {
        void onConfirm(int Amount);
    }
}
