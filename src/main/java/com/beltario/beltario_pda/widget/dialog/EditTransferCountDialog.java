/*
 * Collects a positive whole-number count in a CommonDialog and hands it to an OnConfirmListener.
 * The constructor stores the listener and the movable total. initEvent shows that total and wires
 * the confirm button, which uses mView and btn_confirm inherited from CommonDialog. On bad input
 * the button shows a toast and the dialog stays open; otherwise it calls onConfirm and dismisses.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.SystemUtil;

public class EditTransferCountDialog extends CommonDialog {

    /**
     * Only displayed; the confirm path never compares the entered amount against it.
     */
    private int allCount;

    private TextView tvCount;

    public EditTransferCountDialog(Context context, int allCount, OnConfirmListener listener) {
        super(context);
        this.mListener = listener;
        this.allCount = allCount;
    }

    @Override
    protected void initEvent() {
        ed_ammount = mView.findViewById(R.id.ed_ammount);
        tvCount = mView.findViewById(R.id.tv_transfer_all_count);
        tvCount.setText("可移动数量:" + allCount);
        // Checks run in the order empty, non-integer, not positive, so each toast names the first
        // rule broken. The parse and the positive check sit inside the non-null listener branch,
        // so with no listener any integer text just closes the dialog.
        btn_confirm.setOnClickListener(v -> {
            String count = ed_ammount.getText().toString().trim();
            if (TextUtils.isEmpty(count)) {
                BeltaRioApplication.component().toast().shortToast("数量不能为空");
                return;
            }
            if (!SystemUtil.isInteger(count)) {
                BeltaRioApplication.component().toast().shortToast("请输入数字");
                return;
            }
            if (mListener != null) {
                int amount = Integer.parseInt(count);
                if (amount <= 0) {
                    BeltaRioApplication.component().toast().shortToast("数量不能为零");
                    return;
                }
                mListener.onConfirm(amount);
            }
            dismiss();
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_edit_transfer_count;
    }

    public interface OnConfirmListener {
        void onConfirm(int count);
    }

    private EditText ed_ammount;

    private OnConfirmListener mListener;
}
