/*
 * Collects an account, password, contact name and phone number and passes the trimmed values to an
 * OnConfirmListener. The confirm button gets a submit label and runs comfirm. That method shows a
 * toast for the first failing check and otherwise calls the listener.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;

public class ReviewDialog extends CommonDialog {

    private OnConfirmListener mListener;
    /**
     * These are declared as TextView and cast from the layout, since only getText is read from
     * them.
     */
    private TextView ed_id,ed_password,ed_name,ed_phone;

    public ReviewDialog(Context context, OnConfirmListener mListener) {
        super(context);
        this.mListener = mListener;
    }

    @Override
    protected void initEvent() {
        btn_confirm.setText("提交");
        ed_id = (TextView) mView.findViewById(R.id.ed_id);
        ed_password = (TextView) mView.findViewById(R.id.ed_password);
        ed_name = (TextView) mView.findViewById(R.id.ed_name);
        ed_phone = (TextView) mView.findViewById(R.id.ed_phone);
        btn_confirm.setOnClickListener(v -> comfirm());
    }

    /**
     * Checks run in field order and stop at the first failure, so each tap shows at most one
     * message.
     */
    private void comfirm() {
        if(TextUtils.isEmpty(ed_id.getText().toString().trim())){
            BeltaRioApplication.component().toast().shortToast("账号不能为空");
        }else if(TextUtils.isEmpty(ed_password.getText().toString().trim())){
            BeltaRioApplication.component().toast().shortToast("密码不能为空");
        }else if(TextUtils.isEmpty(ed_name.getText().toString().trim())){
            BeltaRioApplication.component().toast().shortToast("联系人不能为空");
        }else if(TextUtils.isEmpty(ed_phone.getText().toString().trim())){
            BeltaRioApplication.component().toast().shortToast("手机号不能为空");
        }else if(ed_phone.getText().toString().trim().length() != 11 || !ed_phone.getText().toString().trim().startsWith("1")){
            BeltaRioApplication.component().toast().shortToast("请输入正确的手机号");
        }else {
            // dismiss sits inside the null check, so without a listener the dialog stays open even
            // after valid input.
            if(mListener != null) {
                mListener.onConfirm(ed_id.getText().toString().trim(),ed_password.getText().toString().trim(),ed_name.getText().toString().trim(),ed_phone.getText().toString().trim());
                dismiss();
            }
        }
    }

    @Override
    protected int resId() {
        return R.layout.dialog_review_info;
    }


    public interface OnConfirmListener {
        void onConfirm(String account, String password, String name, String phone);
    }
}
