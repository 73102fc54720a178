/*
 * Starts a group-buy stocking run. Each time the screen comes to the front it asks the presenter
 * whether a run is already in progress. A scanned code is offered for acceptance after a confirm
 * dialog. Both presenter results come back through onSuccess carrying a WaitTaskBean, and both end
 * by opening the pick screen with that bill's id and code.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupSortPresenter;
import com.beltario.beltario_pda.ui.activity.task.bean.WaitTaskBean;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 团购备货开始：扫描波次号领取备货任务，有进行中的任务时先完成它
 */
public class GroupSortStartActivity extends BaseActivity<GroupSortPresenter> implements GroupSortContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;

    @Override
    protected int getResId() {
        return R.layout.activity_group_sort_start;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购备货")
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
        initScanText(stScanCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the pick screen closes, so a run
        // left open is caught again.
        mPresenter.checkSortTasking();
    }

    @Override
    protected boolean onScanSuccess(String batchCode, int type) {
        super.onScanSuccess(batchCode, type);
        // The scan is recorded in the field's history before the dialog, so it stays there even if
        // the user declines.
        stScanCode.addHistory(batchCode);
        new AlertInfoDialog.Builder(this)
                .setContent("是否开始团购备货？")
                .setAlertClickListener(() -> mPresenter.acceptTask(batchCode, null))
                .show();
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        // Cast before the switch because both handled codes carry a WaitTaskBean; a message with
        // any other code is ignored.
        WaitTaskBean bean = (WaitTaskBean) msg.obj;
        switch (msg.what) {
            case GroupSortPresenter.CHECK_TASKING://进行中的任务
                // Not cancelable, so the user must choose: the left button leaves the screen and
                // the right one resumes the open run.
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
                                jumpToPick(bean);
                            }
                        }).show();
                break;
            case GroupSortPresenter.ACCEPT_TASK://领取成功
                jumpToPick(bean);
                break;
        }
    }

    /**
     * The bill id is parsed as a long, so a non-numeric id throws NumberFormatException here.
     */
    private void jumpToPick(WaitTaskBean bean) {
        // 任务已在此处领取，备货页无需再次执行任务
        GroupSortPickActivity.start(this, Long.parseLong(bean.getBillID()), bean.getBillCode(), null);
    }
}
