/*
 * Runs the sorting of one batch by scan. The batch arrives in the intent, and each scanned barcode
 * is sent with the batch's BillID to the presenter. The reply gives the order number the item goes
 * into, which is shown and spoken. Over-count and wrong-item replies are shown as errors. A reset
 * clears the batch's sorted data after a prompt, and a finished batch prompts to open
 * DetachDetailActivity with the same batch. An event with code 512 closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.contact.DetachContact;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.presenter.DetachPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.utils.VoiceSourceUtils;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分拨：扫描商品条码，显示并播报该件放入的订单序号；分拨完成后去分拨明细确认
 */
public class DetachActivity extends BaseActivity<DetachPresenter> implements DetachContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    /**
     * Set in initEvent from the intent and read by every scan, reset and jump, so it must be
     * present before the first scan.
     */
    private DetachBatchBean batchBean;

    @Override
    protected int getResId() {
        return R.layout.activity_detach;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("二次分拨")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        DetachActivity.this.finish();
                    }
                })
                .bind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        initScanText(etScanCode);
        // Read from "OBJECT_KEY", the key DetachBatchActivity uses when it opens this screen.
        batchBean = getIntent().getParcelableExtra("OBJECT_KEY");
        tvBatchCode.setText(batchBean.getBillCode());
    }

    @Override
    protected boolean onScanSuccess(String barCode, int type) {
        // When the base check rejects the scan, nothing is recorded or sent.
        if (!super.onScanSuccess(barCode, type)) return false;
        etScanCode.addHistory(barCode);
        mPresenter.getCommodityInfo(batchBean.getBillID(), barCode);
        return true;
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            case DetachPresenter.COMMODITY_NUM://放入的订单序号
                // message.obj must be a string of digits here, since it is parsed to an int for
                // the voice. For example, "7" is shown as "7号" and passed as 7 to the voice
                // formatter.
                String orderNum = (String) message.obj;
                tvOrderNum.setText(orderNum + "号");
                scanVoice(VoiceSourceUtils.formatNumVoice(Integer.parseInt(orderNum)));
                break;
            case DetachPresenter.COMMODITY_OVER://多件
            case DetachPresenter.COMMODITY_ERROR://错件
                // Both codes show the reply text itself where the order number would go and also
                // in the alert, so the error replaces the last number on screen.
                tvOrderNum.setText((String) message.obj);
                errorVoice();
                onInfoAlert("扫描商品" + message.obj + "！");
                break;
            case DetachPresenter.REST_COMMODITY://重置分拨
                // The old order number is cleared so it is not read as a result after the reset.
                tvOrderNum.setText("");
                onSuccessAlert("已重置分拨数据！");
                break;
            case DetachPresenter.DETACH_COMPLETE://分拨完成
                new AlertInfoDialog.Builder(this)
                        .setContent("当前波次已分拨完成，是否去确认分拨？")
                        .setAlertClickListener(this::jumpToDetail)
                        .show();
                break;
        }
    }

    private void jumpToDetail() {
        // The same batch bean is passed on under "OBJECT_KEY", so the detail screen works on this
        // batch.
        Intent intent = new Intent(this, DetachDetailActivity.class);
        intent.putExtra("OBJECT_KEY", batchBean);
        startActivity(intent);
    }

    @OnClick({R.id.btn_reset_detach, R.id.btn_detach_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_detach:
                // The reset request is sent only after the user accepts this dialog.
                new AlertInfoDialog.Builder(this)
                        .setContent("是否清空已分拨数据，重新分拨？")
                        .setAlertClickListener(() -> mPresenter.resetCommodityInfo(batchBean.getBillID()))
                        .show();
                break;
            case R.id.btn_detach_detail:
                jumpToDetail();
                break;
        }
    }

    /**
     * 分拨确认后（512）关闭
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // Only code 512 closes the screen; other events are ignored.
        if (event != null && event.getCode() == 512) {
            finish();
        }
    }
}
