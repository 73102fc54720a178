/*
 * Asks for a sorting quantity no larger than needAmount, shown as the current maximum. It reports
 * the quantity to OnConfirmListener, then hides the keyboard and dismisses. A watcher strips one
 * leading zero, resets unparsable text to the maximum and clamps oversized input. The confirm
 * handler checks again for empty text, parse errors and the cap.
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

public class SingleSortDialog extends CommonDialog {

    /**
     * Kept so the keyboard can be hidden through KeyBoardUtils on confirm.
     */
    private final Context context;
    private OnConfirmListener mListener;
    private EditText ed_amount;
    private TextView tvDiffAmount;
    private int needAmount;

    public SingleSortDialog(Context context, int needAmount, OnConfirmListener mListener) {
        super(context);
        this.context = context;
        this.mListener = mListener;
        this.needAmount = needAmount;
    }

    @Override
    protected void initEvent() {
        ed_amount = mView.findViewById(R.id.ed_sort_amount);
        tvDiffAmount = mView.findViewById(R.id.tv_diff_amount);
        tvDiffAmount.setText("当前最大分拣数量："+needAmount);
        ed_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().isEmpty()) {
                    return;
                }
                String inputText = s.toString();
                int diffAmount;
                // Only the first '0' goes per pass; setText re-enters this watcher, so "007"
                // reaches "7" through nested calls.
                if(s.length() > 1 && s.toString().startsWith("0")) {
                    inputText = s.toString().replaceFirst("0", "");
                    ed_amount.setText(inputText);
                    ed_amount.setSelection(ed_amount.getText().length());
                }
                // A NumberFormatException, for instance from a value too large for int, replaces
                // the text with needAmount. diffAmount 0 then skips the clamp below.
                try {
                    diffAmount = Integer.parseInt(inputText);
                }catch (NumberFormatException e) {
                    ed_amount.setText(String.valueOf(needAmount));
                    ed_amount.setSelection(ed_amount.getText().length());
                    diffAmount = 0;
                }
                // Example: with needAmount 8, typing "12" rewrites the field to "8".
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
                // A parse failure here goes to the catch, which shows a toast but still falls
                // through to the keyboard and dismiss steps.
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
            // Reached after onConfirm and after the parse-failure toast. The two returns above
            // leave the keyboard and dialog open.
            KeyBoardUtils.hideKeyBoard(ed_amount,context);
            dismiss();
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_sort_diff;
    }

    /**
     * Receives the parsed amount, which is never above needAmount.
     */
    public interface OnConfirmListener {
        void onConfirm(int amount);
    }
}
