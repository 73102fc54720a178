/*
 * Serves as the entry screen for pre-pack sampling and opens PrePackSamplingActivity with a task.
 * On every resume it asks the presenter for an unfinished task. If one is found, a dialog forces a
 * choice between finishing that task and leaving. A scanned code, once confirmed, is sent to the
 * presenter to load a new task. Both results arrive in onSuccess and start the sampling screen
 * with the task from msg.obj.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.preSampling;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PrePackSamplingContact;
import com.beltario.beltario_pda.ui.activity.prePackage.presenter.PrePackSamplingPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 预包抽检页
 */
public class PrePackTaskActivity extends BaseActivity<PrePackSamplingPresenter> implements PrePackSamplingContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText etScanCode;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("预包抽检")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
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
        initScanTextTemp(etScanCode);
    }

    /**
     * The check runs on each resume, not just at creation, so returning from the sampling screen
     * checks again for unfinished work.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.checkPreTaskInfo();
    }

    @Override
    protected void handleScanResult(String result) {
        etScanCode.addHistory(result);

        // The scan only starts loading after confirmation; the left choice does nothing, and the
        // dialog cannot be cancelled any other way.
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始预包抽检？")
                .setCancelable(false)
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        // The scanned text is the key for loading the task, and the result comes
                        // back as PRE_SALE_TASK.
                        mPresenter.loadPreTaskInfo(result);
                    }
                }).show();
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case PrePackSamplingPresenter.CHECK_PRE_SALE_TASK://检查到未完成的任务
                // The dialog cannot be cancelled: "退出" closes this screen, and the other choice
                // opens the unfinished task carried in the message.
                new AlertInfoDialog.Builder(this)
                        .setContent("有未完成的任务，请先完成")
                        .setCancelable(false)
                        .setLeftText("退出")
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }

                            @Override
                            public void onRightClick() {
                                PreSaleTaskBean taskBean = (PreSaleTaskBean) msg.obj;
                                PrePackSamplingActivity.start(PrePackTaskActivity.this, taskBean);
                            }
                        }).show();
                break;
            case PrePackSamplingPresenter.PRE_SALE_TASK://新任务抽检信息
                PreSaleTaskBean taskBean = (PreSaleTaskBean) msg.obj;
                PrePackSamplingActivity.start(this, taskBean);
                break;
        }
    }

    /**
     * Errors here are shown only as a short toast.
     */
    @Override
    public void onError(String message) {
        BeltaRioApplication.component().toast().shortToast(message);
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_pre_pack_task;
    }
}
