/*
 * Entry screen for a group-buy return. Each resume checks the operator and then looks up a pending
 * return task. A scan asks for confirmation and then checks a return task by the scanned code.
 * Both paths end in the WAIT_RETURN_TASK_SUCCESS result, and the isNew flag picks what happens
 * next. A confirmed scan opens GroupBuyReturnAllocationActivity directly. A lookup made on resume
 * first shows a blocking alert about the unfinished task. Both routes pass the task ID and
 * commodity list.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBuyReturnGoodsBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupBuyReturnContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupBuyReturnPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 类描述：团购还货任务开始界面
 */

public class GroupBuyReturnStartActivity extends BaseActivity<GroupBuyReturnPresenter> implements GroupBuyReturnContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText edCode;

    /**
     * Last scanned code; noticeDialog's confirm button reads it, so a newer scan made before
     * confirming replaces it.
     */
    String scanResult;
    /**
     * True only after the user confirms a scan; onResume sets it back to false.
     */
    boolean isNew;

    @Override
    protected int getResId() {
        return R.layout.activity_group_buy_start;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * Records the scan in the field's history and returns true whatever the base class returned.
     */
    @Override
    protected boolean onScanSuccess(String scanResult, int codeType) {
        super.onScanSuccess(scanResult, codeType);
        edCode.addHistory(scanResult);
        this.scanResult = scanResult;
        noticeDialog();
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购还货")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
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
        initScanText(edCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset first, so a task found by this lookup shows the unfinished-task alert instead of
        // opening straight away.
        isNew = false;
        // If the cached operator check fails, checkOperator runs instead and no task lookup is
        // made on this resume.
        if (checkOperatorCache(true)) mPresenter.waitReturnTask();
        else checkOperator(true);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            // A successful code check doesn't open anything by itself; it triggers waitReturnTask,
            // whose result is handled in the next case.
            case GroupBuyReturnPresenter.RETURN_ORDER_ID_SUCCESS:
                mPresenter.waitReturnTask();
                break;
            case GroupBuyReturnPresenter.WAIT_RETURN_TASK_SUCCESS:
                GroupBuyReturnGoodsBean goodsBean = (GroupBuyReturnGoodsBean) msg.obj;
                // Example: scan, confirm (isNew = true), check succeeds, wait-task result arrives,
                // and jumpTo runs with no alert.
                if (isNew) jumpTo(goodsBean);
                else showAlertTask(goodsBean);
                break;
        }
    }

    @Override
    public void onError(String error) {
        BeltaRioApplication.component().toast().shortToast(error);
    }

    private void noticeDialog() {
        new AlertInfoDialog.Builder(mContext)
                .setContent("是否确认开始还货")
                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {

                    @Override
                    public void onLeftClick() {
                        //nothing to do
                    }

                    @Override
                    public void onRightClick() {
                        isNew = true;
                        mPresenter.checkReturnTask(scanResult);
                    }
                })
                .show();
    }

    private void showAlertTask(GroupBuyReturnGoodsBean bean) {
        // The alert can't be dismissed, so the user must either exit this screen or continue the
        // pending task.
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
                        jumpTo(bean);
                    }
                })
                .show();
    }

    /**
     * Opens the allocation screen with the task ID under "ID_KEY" and the goods under "LIST_KEY";
     * this activity stays on the back stack.
     */
    private void jumpTo(GroupBuyReturnGoodsBean bean) {
        Intent intent = new Intent(mContext, GroupBuyReturnAllocationActivity.class);
        intent.putExtra("ID_KEY", bean.getReturnTaskID());
        intent.putExtra("LIST_KEY", bean.getCommodityList());
        startActivity(intent);
    }
}
