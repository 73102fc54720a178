/*
 * Runs the scan screen where an operator scans a task code to start pallet assembly and shelving.
 * On every resume it asks the presenter to check for an unfinished task. The presenter answers
 * through onSuccess with CHECK_PRE_SALE_TASK, and the operator must then either exit or continue
 * that task. A scanned code is confirmed in a dialog and then sent to the presenter, whose
 * PRE_SALE_TASK reply opens PreTrayActivity with the returned task. An EventBus event with code
 * 16777237 closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.tray;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreTrayContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PreTrayPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组托上架-任务单
 */

public class PreTaskActivity extends BaseActivity<PreTrayPresenter> implements PreTrayContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected int getResId() {
        return R.layout.activity_pre_transfer_code;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this)).setTitle("组托上架")
                .setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEvent() {
        initScanTextTemp(etScanCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so returning from PreTrayActivity
        // checks again for a task left unfinished.
        mPresenter.checkPreTaskInfo();
    }

    @Override
    protected void handleScanResult(final String result) {
        super.handleScanResult(result);
        // The code is recorded in the field's history before the confirmation dialog opens, so it
        // is kept even if the operator declines.
        etScanCode.addHistory(result);
        new AlertInfoDialog.Builder(this).setContent("是否开始组托上架？").setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Only a confirmed scan reaches the presenter; declining leaves the screen
                        // waiting for another scan.
                        mPresenter.loadPreTaskInfo(result);
                    }
                }).show();

    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(final Message msg) {
        // Presenter replies are dispatched by msg.what, and codes other than these two are
        // ignored.
        switch (msg.what) {
            case PreTrayPresenter.PRE_SALE_TASK:
                PreTrayActivity.start(this, (PreSaleTaskBean) msg.obj);
                break;
            case PreTrayPresenter.CHECK_PRE_SALE_TASK:
                // The dialog cannot be cancelled, so the operator must either leave the screen or
                // continue with the unfinished task carried in msg.obj.
                new AlertInfoDialog.Builder(this).setContent("有未完成的任务，请先完成").setCancelable(false)
                        .setLeftText("退出")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                // msg.obj is read only when the button is pressed, which is why
                                // msg is declared final in the signature.
                                final PreSaleTaskBean preSaleTaskBean = (PreSaleTaskBean) msg.obj;
                                PreTrayActivity.start(PreTaskActivity.this, preSaleTaskBean);
                            }
                        }).show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMsg(Event msgEvent) {
        if (msgEvent == null) return;

        // PreTrayActivity checks for the same code, so one posted event closes both screens.
        if (msgEvent.getCode() == 16777237) {
            finish();
        }
    }

}
