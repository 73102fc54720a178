/*
 * Splits a fixed total into full boxes and a remainder as the user types a per-box quantity.
 * initEvent makes the dialog dismissable by back or by an outside touch, shows the total, focuses
 * the input and opens the keyboard. It then recomputes the result line after every text change.
 * onDismiss drops the stored Context.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.NumberUtils;

public class GroupCalculateDialog extends CommonDialog implements DialogInterface.OnDismissListener{

    private TextView tvSumCount;
    private TextView tvCalculateResult;
    private EditText etBoxCount;
    private Context context;
    private int sumAmount;

    public GroupCalculateDialog(Context context, int amount) {
        super(context);
        this.context = context;
        sumAmount = amount;
    }

    @Override
    protected void initEvent() {

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        tvSumCount = mView.findViewById(R.id.tv_sum_count);
        tvCalculateResult = mView.findViewById(R.id.tv_calculate_result);
        etBoxCount = mView.findViewById(R.id.et_box_count);
        tvSumCount.setText(sumAmount + "");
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
                // Empty input resets the result line to zeros instead of parsing.
                if (s.toString().isEmpty()) {
                    tvCalculateResult.setText("箱数：0     拆零数：0");
                    return;
                }
                String quitAmount = s.toString();
                // Strips one leading zero and writes the text back, which fires this watcher
                // again; e.g. "005" becomes "05" and then "5", while a lone "0" is left alone. The
                // caret is moved to the end because setText resets it.
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    quitAmount = s.toString().replaceFirst("0", "");
                    etBoxCount.setText(quitAmount);
                    etBoxCount.setSelection(etBoxCount.getText().length());
                }
                int count = NumberUtils.getInteger(quitAmount);
                // Integer division and remainder, e.g. a total of 25 with 6 per box gives 4 boxes
                // and 1 loose. A count of 0 or less shows zeros and so never divides by zero.
                if (count > 0) {
                    int boxCount = sumAmount / count;
                    int differ = sumAmount % count;
                    tvCalculateResult.setText("箱数：" + boxCount + "     拆零数：" + differ);
                } else {
                    tvCalculateResult.setText("箱数：0     拆零数：0");
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface di) {
        context = null;
    }

    @Override
    protected int resId() {
        return R.layout.layout_group_sort;
    }
}
