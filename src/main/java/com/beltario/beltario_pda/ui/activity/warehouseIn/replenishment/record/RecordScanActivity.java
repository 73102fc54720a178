/*
 * Handles the middle step of recording a replenishment. With a position code received as the
 * "stock" extra, it scans a goods barcode and asks RecordScanPresenter for that item at that
 * position. The presenter answers through jumpToInfo, which opens RecordInfoActivity, or through
 * scanError, which shows a toast, closes this screen and posts event 329. The screen also listens
 * on the event bus and closes on event 328, which RecordInfoActivity sends after a submit, so the
 * user lands back on the position scan.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.bean.RecordGoodInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.RecordScanContract;
import com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record.RecordScanPresenter;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordScanActivity extends BaseActivity<RecordScanPresenter> implements RecordScanContract.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edScanCode;

    /**
     * Position code from the previous screen, or null if the extra was absent. It is passed to
     * every goods lookup and copied into the item handed on.
     */
    private String mStock;

    @Override
    protected ScanText getBarScanText() {
        return edScanCode;
    }

    @Override
    protected boolean onScanSuccess(String data, int type) {
        // A scan the base class rejects is neither added to history nor looked up.
        if (!super.onScanSuccess(data, type)) {
            return false;
        }
        edScanCode.addHistory(data);
        mPresenter.getGoodInfo(mStock, data);
        return true;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_record_scan;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.record_out_good_title))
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
        mStock = getIntent().getStringExtra("stock");
        initScanText(edScanCode);
        isBarCode(true);
    }

    @Override
    public void onError(String meg) {
        BeltaRioApplication.component().toast().shortToast(meg);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void jumpToInfo(RecordGoodInfo info) {
        // The found item is tagged with the scanned position here, because RecordInfoActivity
        // displays and submits the position code from this object.
        info.setPosCode(mStock);
        Intent intent = new Intent(RecordScanActivity.this, RecordInfoActivity.class);
        intent.putExtra("obj", info);
        startActivity(intent);
    }

    @Override
    public void scanError(String data) {
        BeltaRioApplication.component().toast().shortToast(data);
        // finish only schedules the close, so the event below is still posted within this call.
        finish();
        // 329 tells the stock scan screen to clear its input
        EventBusUtil.sendEvent(new Event<>(329));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // The event is read as carrying an Integer code. Only 328 is acted on; any other code is
        // ignored.
        int type = ((Event<Integer>) event).getCode();
        switch (type) {
            // record submitted
            case 328:
                finish();
                break;
        }
    }
}
