/*
 * Computes a received quantity as box spec times box count plus loose units, shows the running
 * total in tv_ammount, and returns that total through OnConfirmListener. The dialog is its own
 * TextWatcher for all three fields, so any edit recomputes the total from the current text of
 * each. The confirm button reads only the displayed total. When that total is empty or zero, it
 * reports which of spec and box count is missing.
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
import com.beltario.beltario_pda.utils.TranslateUtils;

public class ShippingDialog extends CommonDialog implements TextWatcher {

    private OnConfirmListener mListener;
    private EditText ed_oddment, ed_spec, ed_box_ammount;
    private TextView tv_ammount;

    /**
     * Preset box spec; a positive value fills ed_spec before the watchers are attached.
     */
    private int mBoxStand;

    public ShippingDialog(Context context, OnConfirmListener mListener, int boxStand) {
        super(context);
        this.mListener = mListener;
        this.mBoxStand = boxStand;
    }

    @Override
    protected void initEvent() {
        ed_oddment = (EditText) mView.findViewById(R.id.ed_oddment);
        ed_spec = (EditText) mView.findViewById(R.id.ed_spec);
        ed_box_ammount = (EditText) mView.findViewById(R.id.ed_box_ammount);
        tv_ammount = (TextView) mView.findViewById(R.id.tv_ammount);
        if(mBoxStand>0) {
            ed_spec.setText(mBoxStand +"");
            // Places the caret after the preset digits.
            ed_spec.setSelection(String.valueOf(mBoxStand).length());
        }
        // Watchers are attached after the preset, so the preset alone does not recompute the
        // total. tv_ammount keeps its layout text until the first edit.
        ed_spec.addTextChangedListener(this);
        ed_box_ammount.addTextChangedListener(this);
        ed_oddment.addTextChangedListener(this);
        btn_confirm.setOnClickListener(v -> {
            // A zero total counts as missing input. Example: spec 12 with boxes left empty gives
            // 0, which leads to the box-count toast.
            if (TextUtils.isEmpty(tv_ammount.getText().toString()) || TranslateUtils.strToInt(tv_ammount.getText().toString().trim()) == 0) {
                if (TextUtils.isEmpty(ed_spec.getText().toString().trim()) && TextUtils.isEmpty(ed_box_ammount.getText().toString().trim())) {
                    BeltaRioApplication.component().toast().shortToast("请输入收货数");
                } else if (!TextUtils.isEmpty(ed_spec.getText().toString().trim()) && TextUtils.isEmpty(ed_box_ammount.getText().toString().trim())) {
                    BeltaRioApplication.component().toast().shortToast("请输入箱数");
                } else if (TextUtils.isEmpty(ed_spec.getText().toString().trim()) && !TextUtils.isEmpty(ed_box_ammount.getText().toString().trim())) {
                    BeltaRioApplication.component().toast().shortToast("请输入箱规");
                }
            } else {
                if(mListener != null) {
                    // Parses the text afterTextChanged wrote, which is the decimal form of an int.
                    mListener.onConfirm(Integer.parseInt(tv_ammount.getText().toString().trim()));
                    dismiss();
                }

            }

        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_shipping;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each field goes through TranslateUtils.strToInt and the sum uses int arithmetic.
        // Example: spec 24, boxes 3 and oddment 5 show 77.
        int spec = TranslateUtils.strToInt(ed_spec.getText().toString().trim());
        int ammount = TranslateUtils.strToInt(ed_box_ammount.getText().toString().trim());
        int oddment = TranslateUtils.strToInt(ed_oddment.getText().toString().trim());
        tv_ammount.setText((spec * ammount + oddment) + "");
    }


    public interface OnConfirmListener {
        /**
         * Receives the total shown in tv_ammount.
         */
        void onConfirm(int amount);
    }
}
