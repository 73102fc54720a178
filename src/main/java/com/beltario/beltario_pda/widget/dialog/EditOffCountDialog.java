/*
 * Asks how many units to take off a storage position, with a suggested batch and a "continue"
 * checkbox. The caller creates it, shows it, then fills it through the chained setters
 * setReplenishmentGoodInfo() and setBatchInfo() and sets the listener. Confirm accepts a count
 * from 1 up to the available count shown in tvAllCount, and reports it together with the checkbox
 * state.
 */
package com.beltario.beltario_pda.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBatchBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;
import com.beltario.beltario_pda.utils.TimeUtils;
import com.beltario.beltario_pda.utils.TranslateUtils;
import com.beltario.beltario_pda.widget.SmoothCheckBox;
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class EditOffCountDialog extends CommonDialog {

    private OnConfirmListener mListener;
    private EditText edRealCount;
    private TextView tvAllCount, tvNeedCount, tvOffStock;
    private SmoothCheckBox checkBox;
    private TextPopView textPopView;
    private ReplenishOffBatchBean.ProductBatchdetailListBean batchInfo;

    public EditOffCountDialog(Context context) {
        super(context);
    }

    @Override
    protected void initEvent() {
        edRealCount = (EditText) mView.findViewById(R.id.ed_real_count);
        tvAllCount = (TextView) mView.findViewById(R.id.tv_all_count);
        tvNeedCount = (TextView) mView.findViewById(R.id.tv_need_count);
        tvOffStock = (TextView) mView.findViewById(R.id.tv_off_stock);
        textPopView = (TextPopView) mView.findViewById(R.id.tv_suggest_batch);
        checkBox = (SmoothCheckBox) mView.findViewById(R.id.cb_continue);

        btn_confirm.setText("下架");

        btn_confirm.setOnClickListener(v -> {
            String realCount = edRealCount.getText().toString().trim();
            if (TranslateUtils.strToInt(realCount) <= 0) {
                BeltaRioApplication.component().toast().shortToast("请输入大于0数字");
                return;
            }

            // The upper bound is read back from tvAllCount's text, so it is whatever
            // setReplenishmentGoodInfo() last wrote there; with allCount 8, an entry of 10 is
            // refused and 8 is accepted.
            if (TranslateUtils.strToInt(realCount) > TranslateUtils.strToInt(tvAllCount.getText().toString().trim())) {
                BeltaRioApplication.component().toast().shortToast("下架数量不可大于可下架数量");
                return;
            }
            if (mListener != null) {
                mListener.onConfirm(TranslateUtils.strToInt(realCount), checkBox.isChecked());
            }
            dismiss();
        });
    }

    public void setConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    /**
     * Writes into views that initEvent() looks up, so it must be called after show(), before which
     * the view fields are null. tvNeedCount is display only and plays no part in validation.
     */
    public EditOffCountDialog setReplenishmentGoodInfo(ReplenishOffBean replenishOffBean, String offStock, int allCount) {
        tvOffStock.setText("下架库位：" + offStock);
        tvAllCount.setText("" + allCount);
        tvNeedCount.setText("" + replenishOffBean.getAmount());
        return this;
    }

    /**
     * The same ordering rule applies. When the batch formatted by TimeUtils comes back empty, the
     * field reads "无默认批次"; the stored batchInfo also feeds the popup details.
     */
    public EditOffCountDialog setBatchInfo(ReplenishOffBatchBean.ProductBatchdetailListBean batchInfo) {
        this.batchInfo = batchInfo;
        textPopView.setText("".equals(TimeUtils.formatData(batchInfo.getProductBatch(), " ")) ? "无默认批次" : TimeUtils.formatData(this.batchInfo.getProductBatch(), " "));
        textPopView.setPopInfo(this.batchInfo.getBatchDetailInfo());
        return this;
    }

    @Override
    protected int resId() {
        return R.layout.layout_edit_off_count;
    }

    public interface OnConfirmListener {
        void onConfirm(int realCount, boolean isContinue);
    }

}
