/*
 * Drives the two-scan start step of group-buy collection: the first scan fills the batch code, the
 * second fills the line code and shows confirm, which sends both codes and any task id to the
 * presenter to bind the batch to the line. Each onResume asks the presenter for a waiting task,
 * and the reply in onSuccess either pre-fills the batch and skips to line scanning or hands off to
 * GroupCompleteActivity, directly in task mode or after a dialog otherwise. The isScanBatch flag
 * decides where the next scan goes; resetView and a matching bus event put it back to the batch
 * step.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupCompleteBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupCompleteContact;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter.GroupCompletePresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团购领用开始
 */
public class GroupCompleteStartActivity extends BaseActivity<GroupCompletePresenter>
        implements GroupCompleteContact.View {

    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.st_scan_code)
    ScanText stScanCode;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_line_code)
    TextView tvLineCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.ll_line)
    LinearLayout llLine;

    /**
     * Read from the TYPE_KEY extra; true hides the reset link and makes a found task open the next
     * screen without asking.
     */
    private boolean isTask;
    /**
     * Holds the last non-empty task id from any presenter reply; it stays null until one arrives
     * and is passed as-is to bindBatchToLine.
     */
    private String taskID;
    /**
     * True while the next scan is a batch code, false once it should be a line code.
     */
    private boolean isScanBatch = true;

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("团购领用")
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
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from GroupCompleteActivity queries
        // the waiting task again and may route again.
        mPresenter.checkWaitTask();
    }

    @Override
    protected void initEvent() {

        initScanText(stScanCode);
        isTask = getIntent().getBooleanExtra("TYPE_KEY", false);
        if (isTask) tvReset.setVisibility(View.GONE);
    }

    @Override
    protected boolean onScanSuccess(final String barCode, int source) {
        super.onScanSuccess(barCode, source);

        // Every scan goes into the scan history, whichever step uses it.
        stScanCode.addHistory(barCode);
        // Example: the first scan shows the batch row and flips the flag; the second fills the
        // line row and shows confirm; a third only overwrites the line code, since the flag stays
        // false until resetView.
        if (isScanBatch) {
            llBatch.setVisibility(View.VISIBLE);
            tvBatchCode.setText(barCode);
            stScanCode.setHint("流水线号");
            // The error path is used here only to show the next-step prompt as an alert.
            onError("请输入或扫描流水线号");
            isScanBatch = false;
        } else {
            llLine.setVisibility(View.VISIBLE);
            tvLineCode.setText(barCode);
            btnConfirm.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @OnClick({R.id.tv_reset, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                resetView();
                break;
            case R.id.btn_confirm:
                // Codes are read from the text views, so whatever is on screen is what gets bound.
                mPresenter.bindBatchToLine(tvBatchCode.getText().toString(),
                        tvLineCode.getText().toString(), taskID);
                break;
        }
    }

    /**
     * Rows are hidden with INVISIBLE so the layout keeps their space; their old text stays until
     * the next scan overwrites it.
     */
    private void resetView() {
        isScanBatch = true;
        stScanCode.setHint("波次号、面单号或发货单号");
        llBatch.setVisibility(View.INVISIBLE);
        llLine.setVisibility(View.INVISIBLE);
        btnConfirm.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_group_complete;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setElapsedTime(String seconds) {
    }

    @Override
    public void onSuccess(Message msg) {
        GroupCompleteBean bean = (GroupCompleteBean) msg.obj;
        // A reply without a bean is ignored for every message type.
        if (null == bean) return;
        if (!TextUtils.isEmpty(bean.getTaskID()))
            taskID = bean.getTaskID();
        switch (msg.what) {
            case GroupCompletePresenter.BATCH_BIND_LINE:
                onSuccessAlert("团购领用成功");
                finish();
                break;
            case GroupCompletePresenter.WAIT_TASK:
                // Work group "0" keeps the user here with the task's batch pre-filled and reset
                // hidden, so only the line code is left to scan; any other value sends the user on
                // to GroupCompleteActivity.
                if (bean.getWorkGroupID().equals("0")) {
                    llBatch.setVisibility(View.VISIBLE);
                    tvReset.setVisibility(View.GONE);
                    tvBatchCode.setText(bean.getBatchCode());
                    stScanCode.setHint("流水线号");
                    isScanBatch = false;
                } else {
                    if (isTask) {
                        GroupCompleteActivity.jumpToNext(this, bean);
                        finish();
                    } else {
                        // Non-cancelable dialog: the left button closes this screen, while the
                        // right opens the task and leaves this activity in the back stack.
                        new AlertInfoDialog.Builder(this)
                                .setContent("当前有未完成的任务，请先完成")
                                .setCancelable(false)
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        finish();
                                    }

                                    @Override
                                    public void onRightClick() {
                                        GroupCompleteActivity.jumpToNext(GroupCompleteStartActivity.this, bean);
                                    }
                                }).show();
                    }
                }
                break;
        }
    }

    /**
     * Callers choose task mode here; it becomes the TYPE_KEY extra read in initEvent.
     */
    public static void jumpToGroupComplete(Activity activity, boolean isTask) {
        Intent intent = new Intent(activity, GroupCompleteStartActivity.class);
        intent.putExtra("TYPE_KEY", isTask);
        activity.startActivity(intent);
    }

    /**
     * Runs on whichever thread posts the event; only the matching event code resets the screen to
     * the batch step.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (null == event) return;
        if (event.getCode() == 16777237) {
            resetView();
        }
    }

    @Override
    public void onError(String cause) {
        onInfoAlert(cause);
    }
}
