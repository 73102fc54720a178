/*
 * Handles the first step of recording a replenishment: it scans a position code and opens
 * RecordScanActivity with that code as the "stock" extra, staying open underneath. It subscribes
 * to the event bus and empties its scan field on event 328 (record submitted) or 329 (goods scan
 * failed). This leaves it ready for the next position once the later screens close.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordScanStockActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edScanCode;

    @Override
    protected boolean onScanSuccess(String data, int type) {
        // A scan the base class rejects is not recorded and opens nothing.
        if (!super.onScanSuccess(data, type)) {
            return false;
        }
        edScanCode.addHistory(data);
        // A new goods scan screen is started for every accepted scan, while this screen stays on
        // the back stack.
        Intent intent = new Intent(mContext, RecordScanActivity.class);
        intent.putExtra("stock", data);
        startActivity(intent);
        return true;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_record_scan_stock;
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
                .setRightImg(R.drawable.icon_scan, true)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                        // The right toolbar icon only hands off to jumpToScan.
                        jumpToScan();
                    }
                })
                .bind();
    }

    @Override
    public void onError(String meg) {

    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    protected void initEvent() {
        // onKeyListenerImp is not declared in this class; attaching it to the scan field is the
        // only setup this screen does itself.
        edScanCode.setOnKeyListener(onKeyListenerImp);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        int type = ((Event<Integer>) event).getCode();
        switch (type) {
            // record submitted, or goods scan failed
            case 328:
            case 329:
                // Clearing the field means the previous position code is not still shown when the
                // user returns here.
                edScanCode.setText("");
                break;
        }
    }
}
