/*
 * Entry screen shared by two flows, chosen by the TYPE_KEY boolean in the intent. True means
 * transfer outbound; false, or a missing extra, means transfer inbound spot check. The flag picks
 * the toolbar title and the scan hint, and it is passed to PreOutPresenter with each scanned order
 * number. A LOAD_TRANSFER_INFO reply carries a PreOutBean, which opens
 * PreOutScanEndProductActivity with the same flag.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.app.Activity;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreOutBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreOutPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class PreOutActivity extends BaseActivity<PreOutPresenter> implements PreOutContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    /**
     * Set from the intent in initEvent; it defaults to false, so the spot-check flow is used
     * whenever the extra is missing.
     */
    private boolean isPreOut;

    @Override
    protected int getResId() {
        return R.layout.activity_pre_out;
    }

    @Override
    protected void initToolBar() {
        // The title picks the outbound or the spot-check text from isPreOut; the back arrow
        // finishes the activity.
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this)).
                setTitle(isPreOut ? "调拨出库" : "调拨入库抽检").
                setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        PreOutActivity.this.finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(etScanCode);
        isPreOut = getIntent().getBooleanExtra("TYPE_KEY", false);
        etScanCode.setHint(isPreOut ? "出库单号（扫描或输入）" : "入库单号（扫描或输入）");
    }

    @Override
    protected void handleScanResult(String result) {
        // Unlike the inbound entry screen, this one loads the order at once, with no confirmation
        // dialog.
        super.handleScanResult(result);
        etScanCode.addHistory(result);
        mPresenter.loadTransferOrderInfo(result, isPreOut);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onError(String msg) {
        // Errors only show a toast.
        BeltaRioApplication.component().toast().info(msg);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case PreOutPresenter.LOAD_TRANSFER_INFO:
                PreOutBean preOutBean = (PreOutBean) msg.obj;
                // The flag is passed on so the next screen runs the same flow.
                PreOutScanEndProductActivity.start(this, preOutBean, isPreOut);
                break;
        }
    }

}
