/*
 * Entry screen for transfer outbound shelf removal. A scanned or typed order number is recorded in
 * the field's history and sent straight to PreOutDownPresenter. A LOAD_TRANSFER_INFO reply carries
 * a TransferOrderInfoBean, which opens PreOutDownPosActivity. Errors show a toast, and other
 * message codes are ignored.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderInfoBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutDownContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutDownPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class PreOutDownActivity extends BaseActivity<PreOutDownPresenter> implements PreOutDownContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected int getResId() {
        return R.layout.activity_pre_out_down;
    }

    @Override
    protected void initToolBar() {
        // The back arrow finishes this activity and returns to the previous screen.
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this)).setTitle("调拨出库下架")
                .setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        PreOutDownActivity.this.finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        // Unlike the other entry screens in this document, this one sets no hint on the scan
        // field.
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void handleScanResult(String result) {
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        // There is no confirmation step, so every scan sends its own request.
        mPresenter.loadTransferOrderInfo(result);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().info(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case PreOutDownPresenter.LOAD_TRANSFER_INFO:
                // msg.obj is cast without a check, so the presenter must send a
                // TransferOrderInfoBean with this code.
                PreOutDownPosActivity.start(this, (TransferOrderInfoBean) msg.obj);
                break;
        }
    }
}
