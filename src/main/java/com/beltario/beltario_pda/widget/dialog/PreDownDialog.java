/*
 * Takes a take-off quantity capped at needAmount and passes it to an OnConfirmListener. A
 * TextWatcher on the input strips one leading zero and, while the user types, clamps any value
 * above needAmount back to needAmount. The confirm button then parses the trimmed text, rejects
 * empty input or a value above the cap with a toast, and calls onConfirm before dismissing.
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

public class PreDownDialog extends CommonDialog {
    private int needAmount;
    private EditText ed_amount;


    public PreDownDialog(Context context, int amount, OnConfirmListener listener) {
        super(context);
        this.mListener = listener;
        needAmount = amount;
    }

    @Override
    protected void initEvent() {
        ed_amount = mView.findViewById(R.id.ed_sort_amount);
        ed_amount.setHint("请输入下架数量");
        TextView tvDiffAmount = mView.findViewById(R.id.tv_diff_amount);
        tvDiffAmount.setText("当前最大下架数量：" + needAmount);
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
                String quitAmount = s.toString();
                // Removing a leading zero and rewriting the field re-enters this watcher, e.g.
                // "07" becomes "7"; setSelection puts the caret back at the end after setText.
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    quitAmount = s.toString().replaceFirst("0", "");
                    ed_amount.setText(quitAmount);
                    ed_amount.setSelection(ed_amount.getText().length());
                }
                // Clamps, e.g. needAmount 8 and a typed 12 becomes 8; the rewrite re-enters the
                // watcher, which then leaves the value alone.
                if (NumberUtils.getInteger(quitAmount, Integer.MAX_VALUE) > needAmount) {
                    ed_amount.setText(String.valueOf(needAmount));
                    ed_amount.setSelection(ed_amount.getText().length());
                }
            }
        });
        btn_confirm.setOnClickListener(v -> {
            String quitAmount = ed_amount.getText().toString().trim();
            if (TextUtils.isEmpty(quitAmount)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return;
            }
            // Zero passes these checks; only empty text and values above needAmount keep the
            // dialog open. A parse failure shows a toast and then falls through to dismiss, so the
            // dialog closes without calling onConfirm.
            try {
                int quitCount = Integer.parseInt(quitAmount);
                if (needAmount < quitCount) {
                    BeltaRioApplication.component().toast().shortToast("请输入小于等于" + needAmount + "的数量");
                    return;
                }
                if (mListener != null) {
                    mListener.onConfirm(quitCount);
                }

            } catch (Exception e) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字");
            }
            dismiss();
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_sort_diff;
    }

    public interface OnConfirmListener {
        void onConfirm(int count);
    }

    private OnConfirmListener mListener;
}
