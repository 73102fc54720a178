/*
 * A dialog for entering how much of a batch is used at a position, returned as a BoxPosInfo. The
 * first constructor edits an existing BoxPosInfo and prefills its use amount. The second takes
 * batch and commodity beans and builds a new BoxPosInfo on confirm. The watcher strips one leading
 * zero and keeps the entry at or below commodityAmount. Confirm requires a non-empty value, then
 * fills the object, calls the listener and dismisses.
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
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxBatchBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxPosInfo;
import com.beltario.beltario_pda.utils.KeyBoardUtils;
import com.beltario.beltario_pda.utils.NumberUtils;

public class BoxCountDialog extends CommonDialog {

    private TextView tvDefaultBatch;
    private TextView tvCommodityAmount;
    private EditText etBoxCount;
    private String defaultBatch;
    private int commodityAmount;
    /**
     * Set only by the second constructor. Confirm reads the barcode, ID and name from it when it
     * builds a new posInfo.
     */
    private BoxCommodityBean boxCommodityBean;

    /**
     * Non-null when the first constructor is used; confirm branches on this.
     */
    private BoxPosInfo posInfo;

    /**
     * batchID, PosID and stockType come only from the second constructor and are copied into the
     * new BoxPosInfo.
     */
    private long batchID;

    private String PosID;

    private int stockType;

    public interface OnConfirmListener {
        void onConfirm(BoxPosInfo posInfo);
    }

    private OnConfirmListener mListener;

    private Context context;

    public BoxCountDialog(Context context, BoxPosInfo posInfo, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.mListener = listener;
        this.posInfo = posInfo;
        // The batch and amount are read once, at construction.
        defaultBatch = posInfo.getDefaultBatch();
        commodityAmount = posInfo.getAmount();
    }

    public BoxCountDialog(Context context, BoxBatchBean bean, BoxCommodityBean boxCommodityBean, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.mListener = listener;
        defaultBatch = bean.getDefaultBatch();
        commodityAmount = bean.getAmount();
        batchID = bean.getProductBatchID();
        stockType = bean.getStockType();
        PosID = bean.getPosID();
        this.boxCommodityBean = boxCommodityBean;
    }

    @Override
    protected int resId() {
        return R.layout.layout_box_count;
    }

    @Override
    protected void initEvent() {
        tvDefaultBatch = (TextView) mView.findViewById(R.id.tv_default_batch);
        tvCommodityAmount = (TextView) mView.findViewById(R.id.tv_commodity_amount);
        etBoxCount = (EditText) mView.findViewById(R.id.et_box_count);

        tvDefaultBatch.setText("批次：" + defaultBatch);
        tvCommodityAmount.setText(commodityAmount + "");

        // The prefill happens before the watcher is attached, so the prefilled value is not
        // clamped.
        if (posInfo != null) {
            etBoxCount.setText(posInfo.getUseAmount() + "");
        }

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

                // An empty field is left alone; confirm rejects it.
                if (s.toString().isEmpty()) {
                    return;
                }
                String str = s.toString();
                if (s.length() > 1 && s.toString().startsWith("0")) {
                    str = s.toString().replaceFirst("0", "");
                    etBoxCount.setText(str);
                    etBoxCount.setSelection(etBoxCount.getText().length());
                }

                int count = NumberUtils.getInteger(str);
                // Example: with an amount of 8, typing 12 turns the field into "8".
                if (count > commodityAmount) {
                    etBoxCount.setText(commodityAmount + "");
                    etBoxCount.setSelection(etBoxCount.getText().length());
                }
            }
        });

        btn_confirm.setOnClickListener(v -> {
            String str = etBoxCount.getText().toString().trim();
            // Only emptiness is checked here; a zero value passes.
            if (TextUtils.isEmpty(str)) {
                BeltaRioApplication.component().toast().shortToast("请输入合法数字后确认");
                return;
            }

            // The new object is built from the second constructor's fields and boxCommodityBean.
            // In the other branch, only the use amount changes, on the same instance the caller
            // passed in.
            if (posInfo == null) {
                posInfo = new BoxPosInfo();
                posInfo.setUseAmount(NumberUtils.getInteger(str));
                posInfo.setAmount(commodityAmount);
                posInfo.setDefaultBatch(defaultBatch);
                posInfo.setProductBatchID(batchID);
                posInfo.setStockType(stockType);
                posInfo.setPosID(PosID);
                posInfo.setBarCode(boxCommodityBean.getBarCode());
                posInfo.setCommodityID(boxCommodityBean.getCommodityID());
                posInfo.setCommodityName(boxCommodityBean.getCommodityName());
            } else {
                posInfo.setUseAmount(NumberUtils.getInteger(str));
            }
            if (mListener != null) {
                mListener.onConfirm(posInfo);
            }

            dismiss();
        });
    }
}
