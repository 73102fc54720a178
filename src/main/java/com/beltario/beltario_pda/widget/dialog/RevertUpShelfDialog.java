/*
 * Asks for a quantity for one position code, capped at maxAmount, and passes it to an
 * OnConfirmListener. initEvent shows the position and the cap, pre-fills 1, focuses the field and
 * opens the keyboard with the stored Context. It then installs a watcher that strips a leading
 * zero and clamps over-cap values with an info toast. The confirm button repeats the cap check
 * before reporting the value and dismissing.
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

/**
 * 还货上架数量输入弹窗
 */
public class RevertUpShelfDialog extends CommonDialog {
    private TextView tvPosCode;
    private TextView tvSumCount;
    private EditText etUpCount;
    private int maxAmount;
    private String posCode;
    /**
     * Held for opening the keyboard in initEvent; nothing in this class clears it.
     */
    private Context context;

    public RevertUpShelfDialog(Context context, int amount, String pos, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.mListener = listener;
        maxAmount = amount;
        posCode = pos;
    }

    @Override
    protected void initEvent() {
        tvPosCode = mView.findViewById(R.id.tv_pos_code);
        tvSumCount = mView.findViewById(R.id.tv_sum_amount);
        etUpCount = mView.findViewById(R.id.et_revert_amount);
        tvPosCode.setText("库位：" + posCode);
        tvSumCount.setText(maxAmount + "");
        // The preset 1 is written before the watcher is added, so it is not clamped or
        // reformatted. With maxAmount 0 it stays 1 until edited, and confirm then rejects it.
        etUpCount.setText("1");
        etUpCount.requestFocus();
        KeyBoardUtils.showKeyBoard(etUpCount, context);
        etUpCount.addTextChangedListener(new TextWatcher() {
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
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    quitAmount = s.toString().replaceFirst("0", "");
                    etUpCount.setText(quitAmount);
                    etUpCount.setSelection(etUpCount.getText().length());
                }
                // Clamps with feedback, e.g. maxAmount 5 and a typed 9 shows the info toast and
                // rewrites the field to 5. The rewrite re-enters the watcher, which finds 5 within
                // range.
                if (NumberUtils.getInteger(quitAmount).intValue() > maxAmount) {
                    BeltaRioApplication.component().toast().info("不能超出最大还货数量！");
                    etUpCount.setText(String.valueOf(maxAmount));
                    etUpCount.setSelection(etUpCount.getText().length());
                }
            }
        });
        // Only empty input and values above maxAmount are rejected here; no lower bound is
        // checked, so 0 reaches onConfirm.
        btn_confirm.setOnClickListener(v -> {
            String quitAmount = etUpCount.getText().toString().trim();
            if (TextUtils.isEmpty(quitAmount)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return;
            }
            if (NumberUtils.getInteger(quitAmount).intValue() > maxAmount) {
                BeltaRioApplication.component().toast().info("不能超出最大还货数量！");
                return;
            }
            if (mListener != null) {
                // The value has been checked against maxAmount above.
                mListener.onConfirm(NumberUtils.getInteger(quitAmount));
            }
            dismiss();
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_revert_up_shelf;
    }

    private OnConfirmListener mListener;

    public interface OnConfirmListener {
        void onConfirm(int count);
    }
}
