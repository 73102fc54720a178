/*
 * Entry screen for box-mark printing: it shows a toolbar and a scan field, and each scanned code
 * opens BoxPrintActivity with that code as the INFO_KEY extra. No receipt ID or member ID is
 * passed, so BoxPrintActivity reads 0 for both.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.InReceiptContact;
import com.beltario.beltario_pda.ui.activity.inStorage.presenter.InReceiptPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * description ：箱唛打印
 */

public class BoxPrintStartActivity extends BaseActivity<InReceiptPresenter> implements InReceiptContact.View {
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @Override
    protected int getResId() {
        return R.layout.activity_in_box_print_start;
    }

    @Override
    protected void initToolBar() {
        // A left click on the toolbar runs the default handling and then closes this screen.
        ToolbarBuilder.builder(idToolbar, new WeakReference<BaseActivity>(this))
                .setTitle("\u5165\u5e93\u7bb1\u551b\u6253\u5370")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener(){
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                })
                .bind();
    }

    @Override
    protected void initEvent() {
        // The scan field is set up through initScanTextTemp, and scans are handled in
        // handleScanResult below.
        initScanTextTemp(stScanCode);
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        stScanCode.addHistory(result);
        // Every scan opens a new BoxPrintActivity; this screen does not finish, so it stays
        // underneath.
        Intent intent=new Intent(BoxPrintStartActivity.this,BoxPrintActivity.class);
        intent.putExtra("INFO_KEY",result);
        startActivity(intent);
    }

    @Override
    protected void setupComponent() {
    }

    @Override
    public void onSuccess(Message message) {

    }

}
