/*
 * Entry screen for transfer inbound. The operator scans or types a transfer order number and
 * confirms in a dialog, and only then does PreInPresenter load the order. The presenter answers
 * through onSuccess or onError. A LOAD_TRANSFER_INFO reply carries a TransferOrderBean, which is
 * handed to PreInTrayActivity for tray scanning. An error only shows a toast and leaves this
 * screen as it was.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreInContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreInPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class PreInActivity extends BaseActivity<PreInPresenter> implements PreInContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected void initToolBar() {
        // The left toolbar click finishes this activity, which returns to whichever screen opened
        // it.
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this)).setTitle("调拨入库")
                .setLeft(false).setStatuBar(R.color.bar_bg).setListener(new TitleOnclickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                PreInActivity.this.finish();
            }
        }).bind();
    }

    @Override
    protected void initEvent() {
        etScanCode.setHint("调拨单号（扫描或输入）");
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void handleScanResult(final String result) {
        super.handleScanResult(result);
        // The value is added to the field's history before the dialog appears, so it stays in
        // history even if the operator cancels.
        etScanCode.addHistory(result);
        new AlertInfoDialog.Builder(this).setContent("是否开始调拨入库？").setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    // Cancel does nothing: no request is sent, and the screen stays ready for
                    // another scan.
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Only the right-hand button starts loading the order; result is declared
                        // final so this anonymous listener can capture it.
                        mPresenter.loadTransferOrderInfo(result);
                    }
                }).show();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        // A failure only toasts the message; nothing else on this screen changes, so the operator
        // can simply scan again.
        BeltaRioApplication.component().toast().info(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // This is the only message code handled here; any other what value is ignored.
            case PreInPresenter.LOAD_TRANSFER_INFO:
                // msg.obj is cast without a check, so the presenter must send a TransferOrderBean
                // with this code.
                PreInTrayActivity.start(this, (TransferOrderBean) msg.obj);
                break;
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_transfer_code;
    }

}
