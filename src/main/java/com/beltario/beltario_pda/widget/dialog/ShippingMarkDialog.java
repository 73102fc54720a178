/*
 * Collects an optional shipping mark together with box spec and box count, shows their product as
 * the item total, and reports all four values to OnConfirmListener. The dialog watches the spec
 * and count fields itself and recomputes the total on each edit. isShowMark decides whether the
 * mark row is visible and whether its text is passed on. When the row is hidden, an empty string
 * is sent in its place.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.TranslateUtils;

public class ShippingMarkDialog extends CommonDialog implements TextWatcher {

    private OnConfirmListener mListener;
    private EditText ed_mark, ed_spec, ed_box_ammount;
    private TextView tv_ammount;
    /**
     * A boxed Boolean assigned from a primitive in the constructor, so it holds a value whenever
     * it is read.
     */
    private Boolean isShowMark;
    private int mBoxStand;

    public ShippingMarkDialog(Context context, OnConfirmListener mListener,boolean isShowMark, int boxStand) {
        super(context);
        this.isShowMark=isShowMark;
        this.mListener = mListener;
        this.mBoxStand = boxStand;
    }

    @Override
    protected void initEvent() {
        ed_mark = (EditText) mView.findViewById(R.id.ed_mark);
        ed_spec = (EditText) mView.findViewById(R.id.ed_spec);
        ed_box_ammount = (EditText) mView.findViewById(R.id.ed_box_ammount);
        tv_ammount = (TextView) mView.findViewById(R.id.tv_ammount);
        if(mBoxStand>0){
            // The preset spec is filled before the watchers are attached, so the total keeps its
            // layout value until spec or count is edited.
            ed_spec.setText(mBoxStand+"");
        }
        if(!isShowMark){
            // Hides both the mark row and its divider line.
            mView.findViewById(R.id.ll_mark).setVisibility(View.GONE);
            mView.findViewById(R.id.line_view_mark).setVisibility(View.GONE);
        }
        ed_spec.addTextChangedListener(this);
        ed_box_ammount.addTextChangedListener(this);
        btn_confirm.setOnClickListener(v -> {
            // Only emptiness is checked here. The parseInt calls below expect digits in both
            // fields, and tv_ammount holds the product written by afterTextChanged.
            if (TextUtils.isEmpty(ed_spec.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("箱规不能为空");
            } else if (TextUtils.isEmpty(ed_box_ammount.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("箱数不能为空");
            } else {
                if (mListener != null) {
                    mListener.onConfirm(isShowMark? ed_mark.getText().toString().trim():"",
                            Integer.parseInt(ed_spec.getText().toString().trim()),
                            Integer.parseInt(ed_box_ammount.getText().toString().trim()),
                            Integer.parseInt(tv_ammount.getText().toString().trim()));
                }
                // Runs whether or not a listener is set.
                dismiss();
            }
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_shipping_mark;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int spec = TranslateUtils.strToInt(ed_spec.getText().toString().trim());
        int ammount = TranslateUtils.strToInt(ed_box_ammount.getText().toString().trim());
        // Example: spec 24 with 5 boxes shows 120.
        tv_ammount.setText((spec * ammount) + "");
    }


    public interface OnConfirmListener {
        /**
         * commodityAmount is the spec-times-count total shown in the dialog.
         */
        void onConfirm(String mark, int spec, int ammount, int commodityAmount);
    }
}
