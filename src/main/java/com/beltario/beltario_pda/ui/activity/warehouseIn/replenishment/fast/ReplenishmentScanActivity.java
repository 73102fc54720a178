/*
 * Entry screen of the replenishment put-away flow. A scanned barcode is sent with the member id to
 * the presenter, whose reply with what 272 carries a ReplenishmentBatchInfo. handleStock chooses
 * the stock type from the LP and CP amounts and asks the operator only when both are non-zero.
 * jumpToStock then opens ReplenishmentStockActivity with the batch info, the scanned code and the
 * member id. This screen stays open for further scans and finishes only when event 327 arrives on
 * the event bus.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.ReplenishmentBatchInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentScanContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast.ReplenishmentScanPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplenishmentScanActivity extends BaseActivity<ReplenishmentScanPresenter> implements ReplenishmentScanContract.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;
    /**
     * Last scanned barcode, set in onScanSuccess and forwarded as the "code" extra once the
     * presenter replies.
     */
    private String mCode;
    private int memberId;

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("扫描条码")
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        initScanText(edBarCode);
        isBarCode(true);
        // Read under the key "MEMBER_ID" but forwarded under "memberId"; 0 when missing.
        memberId=getIntent().getIntExtra("MEMBER_ID",0);

    }

    @Override
    protected ScanText getBarScanText() {
        return edBarCode;
    }

    @Override
    protected boolean onScanSuccess(String barCode, int scanCodeType) {
        // When the base class rejects the scan, nothing is recorded or requested.
        if (!super.onScanSuccess(barCode,scanCodeType)) return false;
        edBarCode.addHistory(barCode);
        // The assignment inside the argument stores the barcode in mCode so jumpToStock can pass
        // it on with the reply.
        mPresenter.getGoodsInfo(memberId,mCode= barCode);
        return true;
    }


    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
    }

    @Override
    public void onSuccess(Message message) {
        switch (message.what) {
            // Only reply code 272 is handled, and its obj is cast to ReplenishmentBatchInfo; other
            // codes are ignored.
            case 272:
                handleStock((ReplenishmentBatchInfo) message.obj);
                break;
        }

    }

    private void handleStock(final ReplenishmentBatchInfo info) {
        // There are four cases. Both amounts zero toasts and stops. Only LP non-zero opens type 1,
        // only CP non-zero opens type 2, and both non-zero shows a choice. For example, LP 4 and
        // CP 0 opens directly with type 1.
        if (info.getCPAmount() == 0 && info.getLPAmount() == 0) {
            BeltaRioApplication.component().toast().shortToast("该条码无可上架数量");
            return;
        }

        if (info.getLPAmount() != 0 && info.getCPAmount() == 0) {
            jumpToStock(info, 1);
            return;
        }

        if (info.getLPAmount() == 0 && info.getCPAmount() != 0) {
            jumpToStock(info, 2);
            return;
        }
        // The dialog is cancelable, and dismissing it opens nothing; the left button passes 2 and
        // the right passes 1.
        new AlertInfoDialog.Builder(this).setContent("请选择良次品").setCancelable(true).setLeftText("次品").setRightText("良品").setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
            @Override
            public void onLeftClick() {
                jumpToStock(info, 2);
            }

            @Override
            public void onRightClick() {
                jumpToStock(info, 1);
            }
        }).show();
    }

    /**
     * Extra keys here must match those ReplenishmentStockActivity.initEvent reads; the
     * replenishment id comes from the batch info itself.
     */
    private void jumpToStock(ReplenishmentBatchInfo info, int stockType) {
        Intent intent = new Intent(ReplenishmentScanActivity.this, ReplenishmentStockActivity.class);
        intent.putExtra("obj", info);
        intent.putExtra("code", mCode);
        intent.putExtra("stockType", stockType);
        intent.putExtra("id", info.getReplenishID());
        intent.putExtra("memberId",memberId);

        startActivity(intent);
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 327:
                finish();
                break;

        }

    }

    @Override
    protected int getResId() {
        return R.layout.activity_replenishment_scan;
    }
}
