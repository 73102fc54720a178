/*
 * First step of put-away: scan a storage location and hand it to the barcode scan screen. Each
 * accepted scan is added to the field's history and starts TransferOnScanCodeActivity with the
 * code under STOCK_KEY, while this screen stays underneath. No presenter is injected and the
 * result callbacks do nothing. When event 338 arrives, the field is emptied so the next round
 * starts with a blank location, while the screens opened from here close on the same code.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common;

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

/**
 * 移库上架（输入库位扫描界面）
 */
public class TransferOnScanStockActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edStock;

    @Override
    protected int getResId() {
        return R.layout.activity_transfer_on_scan_stock;
    }

    /**
     * Left empty because this screen sends no presenter requests, so there is nothing to inject.
     */
    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("移库上架").setLeft(false)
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
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanText(edStock);
    }

    @Override
    protected boolean onScanSuccess(String code, int from) {
        // Stops without opening the next screen when the base class rejects the scan.
        if (!super.onScanSuccess(code, from)) {
            return false;
        }
        edStock.addHistory(code);
        // The scanned text itself becomes the location; it is not checked here before the next
        // screen queries with it.
        Intent intent = new Intent(mContext, TransferOnScanCodeActivity.class);
        intent.putExtra(TransferOnScanCodeActivity.STOCK_KEY, code);
        startActivity(intent);
        return true;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        // Unlike the barcode and batch screens, this one stays open on code 338 and only clears
        // the entered location.
        if (event.getCode() == 338) {
            edStock.setText("");
        }
    }
}
