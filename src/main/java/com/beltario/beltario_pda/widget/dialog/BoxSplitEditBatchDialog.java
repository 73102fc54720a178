/*
 * Asks for a batch quantity, showing the batch and an optional upper limit, and reports the number
 * through EditBatchDialog.OnConfirmListener. A positive value that does not exceed the limit goes
 * to the listener and the dialog closes. Any other input shows a toast and keeps the dialog open.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.utils.TranslateUtils;

/*修改批次数量所用的弹框*/
public class BoxSplitEditBatchDialog extends CommonDialog {
    private EditText et_box_count;
    private EditBatchDialog.OnConfirmListener mListener;
    private TextView textview_num_title,tv_default_batch,tv_commodity_amount;
    /**
     * Both are display strings; when Amont is not empty it is also the largest quantity allowed.
     */
    private String defaultBatch,Amont;

    public BoxSplitEditBatchDialog(Context context, EditBatchDialog.OnConfirmListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * Delegates to the listener constructor, then stores the batch and limit that initEvent shows.
     */
    public BoxSplitEditBatchDialog(Context context,String defaultBatch,String Amont, EditBatchDialog.OnConfirmListener listener) {
        this(context, listener);
        this.defaultBatch = defaultBatch;
        this.Amont = Amont;
    }

    @Override
    protected void initEvent() {
        et_box_count = (EditText) mView.findViewById(R.id.et_box_count);
        textview_num_title = (TextView) mView.findViewById(R.id.textview_num_title);
        tv_default_batch = (TextView) mView.findViewById(R.id.tv_default_batch);
        tv_commodity_amount = (TextView) mView.findViewById(R.id.tv_commodity_amount);
        // Relabels the shared box-count layout so its input reads as a batch quantity.
        textview_num_title.setText("批次数量：");
        et_box_count.setHint("请输入批次数量");
        tv_default_batch.setText("批次：" + defaultBatch);
        tv_commodity_amount.setText(Amont);
        btn_confirm.setOnClickListener(v -> {
            String inputStr = et_box_count.getText().toString().trim();
            // Input that converts to 0 or less is refused before any bounds check.
            if (TranslateUtils.strToInt(inputStr) <= 0) {
                BeltaRioApplication.component().toast().shortToast("请输入数量大于0的数字");
                return;
            }
            // With Amont empty there is no upper bound; otherwise, for example, an Amont of "10"
            // rejects 12 and accepts 8.
            if (!TextUtils.isEmpty(Amont) && Integer.valueOf(inputStr) > Integer.valueOf(Amont)) {
                BeltaRioApplication.component().toast().shortToast("编辑数量不能大于实际数量");
                return;
            }

            if (mListener != null) {
                mListener.onConfirm(Integer.parseInt(inputStr));
            }
            dismiss();
        });
    }

    @Override
    protected int resId() {
        return R.layout.layout_box_count;
    }

    public interface OnConfirmListener {
        void onConfirm(int num);
    }


}
