/*
 * Asks for a whole-number quantity capped at needAmount, shows that cap in a label, and hands the
 * accepted number to an OnConfirmListener. A text watcher strips one leading zero and clamps typed
 * values above the cap while the user types. The confirm button checks again for empty text, parse
 * errors and the cap before it calls the listener. Views are looked up in mView, and btn_confirm
 * comes from the CommonDialog base.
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
import com.beltario.beltario_pda.utils.NumberUtils;

public class ReviewCountDialog extends CommonDialog {

    private OnConfirmListener mListener;
    private EditText ed_amount;
    private TextView tvToBoxAmount;
    /**
     * Upper bound for the entered quantity, fixed at construction and used both for the label text
     * and for clamping.
     */
    private int needAmount;

    public ReviewCountDialog(Context context, int needAmount, OnConfirmListener mListener) {
        super(context);
        this.mListener = mListener;
        this.needAmount = needAmount;
    }

    @Override
    protected void initEvent() {
        ed_amount = (EditText) mView.findViewById(R.id.ed_box_amount);
        tvToBoxAmount = (TextView) mView.findViewById(R.id.tv_to_box_amount);
        tvToBoxAmount.setText("当前可封箱数量："+needAmount);
        ed_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Returning on empty text lets the user clear the field without it being refilled.
                if(s.toString().isEmpty()) {
                    return;
                }
                String inputText = s.toString();
                // Only the first '0' goes per pass, so "05" becomes "5". setText re-enters this
                // watcher with the new text, so "005" drops one zero on each nested pass.
                if(s.length() > 1 && s.toString().startsWith("0")) {
                    inputText = s.toString().replaceFirst("0", "");
                    ed_amount.setText(inputText);
                    // setText moves the caret, so it is put back at the end to let typing continue
                    // naturally.
                    ed_amount.setSelection(ed_amount.getText().length());
                }
                int diffAmount = NumberUtils.getIntegerValue(inputText);
                // Example: with needAmount 20, typing "25" rewrites the field to "20", and the
                // nested afterTextChanged then sees 20 and leaves it alone.
                if(diffAmount > needAmount) {
                    ed_amount.setText(needAmount + "");
                    ed_amount.setSelection(ed_amount.getText().length());
                }

            }
        });
        btn_confirm.setOnClickListener(v -> {
            String inputText = ed_amount.getText().toString().trim();
            if(TextUtils.isEmpty(inputText)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return ;
            }
            try {
                // Integer.parseInt failures, such as a value beyond int range, are caught below
                // and reported by toast.
                int amount = Integer.parseInt(inputText);
                if(needAmount < amount) {
                    BeltaRioApplication.component().toast().shortToast("请输入小于等于" +needAmount+"的数量");
                    return;
                }
                if(mListener != null) {
                    mListener.onConfirm(amount);
                }
            } catch (Exception e) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字");
            }

            // Reached after onConfirm and also after the parse-failure toast. Only the two early
            // returns above keep the dialog open.
            dismiss();
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_review_count;
    }

    /**
     * Receives the parsed amount, which is never above needAmount.
     */
    public interface OnConfirmListener {
        void onConfirm(int amount);
    }
}
