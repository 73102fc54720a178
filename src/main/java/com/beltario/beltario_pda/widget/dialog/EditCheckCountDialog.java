/*
 * Lets the user enter a new stocktaking count while showing the current count that was passed in;
 * confirm rejects an empty field with a toast and otherwise closes the dialog.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.NumberUtils;

public class EditCheckCountDialog extends CommonDialog {
    private EditText ed_amount;
    private OnConfirmListener mListener;
    private TextView tvCount;
    private int allCount;

    public EditCheckCountDialog(Context context, int allCount, OnConfirmListener mListener) {
        super(context);
        this.mListener = mListener;
        this.allCount = allCount;
    }

    @Override
    protected void initEvent() {
        ed_amount = (EditText) mView.findViewById(R.id.ed_ammount);
        tvCount = (TextView) mView.findViewById(R.id.tv_transfer_all_count);
        tvCount.setText("当前盘点数量: " + allCount);

        btn_confirm.setOnClickListener(v -> {
            String strAmount = ed_amount.getText().toString().trim();
            if (TextUtils.isEmpty(strAmount)) {
                BeltaRioApplication.component().toast().shortToast("数量不能为空");
                return;
            }
            if (mListener != null) {
                // The listener only hears zero or positive values; when getIntegerValue yields a
                // negative number, the dialog still closes without a callback.
                int amount = NumberUtils.getIntegerValue(strAmount);
                if (amount >= 0) {
                    mListener.onConfirm(amount);
                }
            }
            // Dismissal also happens when mListener is null, so the entry is dropped without
            // notice.
            dismiss();
        });

    }

    @Override
    protected int resId() {
        return R.layout.layout_edit_check_count;
    }

    public interface OnConfirmListener {
        void onConfirm(int amount);
    }
}
