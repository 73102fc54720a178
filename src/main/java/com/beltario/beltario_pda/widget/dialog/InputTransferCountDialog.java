/*
 * Asks for a take-off or put-on quantity between 1 and allCount and passes it to an
 * OnConfirmListener. type picks the label and error wording: TRANSFER_OFF uses the take-off texts
 * and any other value the put-on texts. The confirm button rejects non-positive input and then
 * input above allCount, showing a toast and staying open; otherwise it reports the parsed amount
 * and dismisses.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.TranslateUtils;

public class InputTransferCountDialog extends CommonDialog {

    private int allCount;

    private TextView tvCount;

    private int type;

    public static final int TRANSFER_OFF = 1;

    public static final int TRANSFER_ON = 2;

    public InputTransferCountDialog(Context context, int allCount, int type, OnConfirmListener listener) {
        super(context);
        this.mListener = listener;
        this.allCount = allCount;
        this.type = type;
    }

    @Override
    protected void initEvent() {
        ed_ammount = mView.findViewById(R.id.ed_ammount);
        tvCount = mView.findViewById(R.id.tv_transfer_all_count);
        tvCount.setText(type == TRANSFER_OFF ? "可下架数量:" + allCount : "可上架数量" + allCount);
        btn_confirm.setOnClickListener(v -> {
            String stockPrice = ed_ammount.getText().toString().trim();
            // Only a positive strToInt result gets past this point to the Integer.parseInt calls
            // below.
            if (TranslateUtils.strToInt(stockPrice) <= 0) {
                BeltaRioApplication.component().toast().shortToast("请输入大于0数字");
                return;
            }
            // The upper bound is inclusive, e.g. with allCount 10 an entry of 10 is accepted and
            // 11 is rejected.
            if (Integer.parseInt(stockPrice) > allCount) {
                BeltaRioApplication.component().toast().shortToast(type == TRANSFER_OFF ? "数量不能大于可下架数量" : "数量不能大于可上架数量");
                return;
            }
            if (mListener != null) {
                mListener.onConfirm(Integer.parseInt(stockPrice));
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
