/*
 * Reads a goods barcode from the scanner and opens TransferFastOffActivity with it under the
 * "INFO_KEY" extra, keeping each accepted scan in the scan field's history. The screen has no
 * presenter, so setupComponent, onSuccess and onError do nothing.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 快速转移：扫描货品条码后进入下架页面
 */
public class TransferFastActivity extends BaseActivity {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edBarCode;

    @Override
    protected boolean onScanSuccess(String value, int scanCodeId) {
        // A false result from the base class means the scan was not accepted, and it is passed on
        // without history or navigation.
        if (!super.onScanSuccess(value, scanCodeId)) {
            return false;
        }
        edBarCode.addHistory(value);
        // Every accepted scan starts a new stock-off screen, and this page stays open beneath it.
        jumpToTransfer(value);
        return true;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle(getString(R.string.transfer_fast_title))
                .setLeft(false)
                .setStatuBar(R.color.color_main)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanText(edBarCode);
        isBarCode(true);
    }

    @Override
    protected ScanText getBarScanText() {
        return edBarCode;
    }

    @Override
    public boolean isScan() {
        return true;
    }

    private void jumpToTransfer(String value) {
        Intent intent = new Intent(this, TransferFastOffActivity.class);
        // The key must match the one TransferFastOffActivity reads in initEvent.
        intent.putExtra("INFO_KEY", value);
        startActivity(intent);
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void onError(String msg) {

    }
}
