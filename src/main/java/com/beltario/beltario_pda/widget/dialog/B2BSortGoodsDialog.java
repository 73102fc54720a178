/*
 * A dialog for entering the actually picked quantity against a total. A second field takes a box
 * size, and the dialog shows how many whole boxes and leftover loose units that quantity makes.
 * The watchers on both fields redraw the same result line, and each strips one leading zero from
 * its own field. Confirm rejects an empty or zero quantity and any quantity above sumAmount, then
 * passes the value to the listener and dismisses. onDismiss drops the stored context.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.NumberUtils;

public class B2BSortGoodsDialog extends CommonDialog implements DialogInterface.OnDismissListener {

    private TextView tvCalculateResult;
    private EditText etDownAmount;
    private EditText etBoxCount;
    /**
     * The upper limit that confirm enforces on the picked quantity.
     */
    private int sumAmount;
    private Context context;

    public interface OnConfirmListener {
        void onConfirm(int downAmount);
    }

    private OnConfirmListener listener;

    public B2BSortGoodsDialog(Context context, int sum, B2BSortGoodsDialog.OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.sumAmount = sum;
        this.listener = listener;
    }

    @Override
    protected int resId() {
        return R.layout.layout_b2b_sort;
    }

    @Override
    protected void initEvent() {

        // Both the back key and a tap outside close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        tvCalculateResult = (TextView) mView.findViewById(R.id.tv_calculate_result);
        etDownAmount = (EditText) mView.findViewById(R.id.et_down_amount);
        etBoxCount = (EditText) mView.findViewById(R.id.et_box_count);

        etDownAmount.requestFocus();
        KeyBoardUtils.showKeyBoard(etDownAmount, context);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value that NumberUtils.getInteger turns into 0 is rejected the same as an
                // empty field, so "0" counts as missing.
                if (TextUtils.isEmpty(etDownAmount.getText().toString().trim()) || NumberUtils.getInteger(etDownAmount.getText().toString().trim()) == 0) {
                    BeltaRioApplication.component().toast().shortToast("实际拣选数量不能为空");
                    return;
                }
                if (Integer.parseInt(etDownAmount.getText().toString().trim()) > sumAmount) {
                    BeltaRioApplication.component().toast().shortToast("实际拣选数量不能大于总数量");
                    return;
                }
                if (listener != null) {
                    // The quantity is parsed again from the trimmed text, so surrounding spaces do
                    // not reach the listener.
                    listener.onConfirm(Integer.parseInt(etDownAmount.getText().toString().trim()));
                    dismiss();
                }
            }
        });

        etDownAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If either field is empty, the result line shows zero boxes and zero loose units.
                if (s.toString().isEmpty() || TextUtils.isEmpty(etBoxCount.getText())) {
                    tvCalculateResult.setText("箱数：" + "0" + "     拆零数：" + "0");
                    return;
                }

                // Strips one leading zero, for example "05" becomes "5". setText triggers this
                // watcher again with the new text; "007" goes to "07" and then to "7".
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    String str = s.toString().replaceFirst("0", "");
                    etDownAmount.setText(str);
                    etDownAmount.setSelection(etDownAmount.getText().length());
                }

                int count = NumberUtils.getInteger(etBoxCount.getText().toString().trim());
                // Example: a picked quantity of 25 with a box size of 12 shows 箱数 2 and 拆零数 1. A
                // box size of 0 shows zeros, which avoids dividing by zero.
                if (count > 0) {
                    tvCalculateResult.setText("箱数：" + NumberUtils.getInteger(etDownAmount.getText().toString().trim()) / count + "     拆零数：" + NumberUtils.getInteger(etDownAmount.getText().toString().trim()) % count);
                } else {
                    tvCalculateResult.setText("箱数：" + "0" + "     拆零数：" + "0");
                }
            }
        });

        etBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty() || TextUtils.isEmpty(etDownAmount.getText())) {
                    tvCalculateResult.setText("箱数：" + "0" + "     拆零数：" + "0");
                    return;
                }
                // str keeps the stripped value, so count uses it even before the nested watcher
                // call finishes.
                String str = s.toString();
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    str = s.toString().replaceFirst("0", "");
                    etBoxCount.setText(str);
                    etBoxCount.setSelection(etBoxCount.getText().length());
                }

                int count = NumberUtils.getInteger(str);
                // A lone "0" is not stripped, because its length is 1, so it leads to the zero
                // result.
                if (count > 0) {
                    tvCalculateResult.setText("箱数：" + NumberUtils.getInteger(etDownAmount.getText().toString().trim()) / count + "     拆零数：" + NumberUtils.getInteger(etDownAmount.getText().toString().trim()) % count);
                } else {
                    tvCalculateResult.setText("箱数：" + "0" + "     拆零数：" + "0");
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the context reference held since construction.
        context = null;
    }
}
