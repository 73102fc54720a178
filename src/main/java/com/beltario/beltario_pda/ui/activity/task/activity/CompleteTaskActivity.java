/*
 * Shows one task's details and lets the user confirm that the task is complete, using the task id
 * passed in the launching intent under "ID_KEY". initEvent asks the presenter for the detail, and
 * both presenter results come back through onSuccess, told apart by msg.what. A confirmed
 * completion posts event 16777237 and shows the server message. This activity also subscribes to
 * that event code, so its own post makes it request the detail again for the same taskID. Start it
 * through jumpToNext so that the id extra is set.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.task.contact.TaskContact;
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteTaskActivity extends BaseActivity<TaskPresenter> implements TaskContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_task_code)
    TextView tvTaskCode;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_business_code)
    TextView tvBusinessCode;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Read from the intent in initEvent and reused for the detail request, the completion request
     * and the reload after the event.
     */
    String taskID;   //任务单id

    @Override
    protected int getResId() {
        return R.layout.activity_complete_task;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<Activity>(this))
                .setTitle("完成任务")
                .setLeft(false)
                .setOperator(this)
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
        taskID = getIntent().getStringExtra("ID_KEY");
        // The detail request starts before the user can confirm, so the fields fill in
        // asynchronously when TASK_DETAIL arrives.
        mPresenter.getTaskSDetailMsg(taskID);

        btnConfirm.setOnClickListener(v -> {
            //确认完成任务
            new AlertInfoDialog.Builder(this)
                    .setContent("是否确认完成任务？")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            // Completion is requested only from the dialog's right button;
                            // dismissing the dialog any other way sends nothing.
                            mPresenter.confirmCompleteTask(taskID);
                        }
                    }).show();
        });
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case TaskPresenter.TASK_DETAIL:       //任务单详情
                // The TASK_DETAIL result carries a TaskDetailBean in msg.obj, and the cast depends
                // on the presenter sending that type for this code.
                TaskDetailBean taskDetailBean = (TaskDetailBean) msg.obj;
                tvTaskCode.setText(taskDetailBean.getTaskCode());
                tvJobNumber.setText(taskDetailBean.getOperatorNo());
                // With warehouse "A" and member "B" this shows "A-B"; with an empty member name it
                // shows just "A".
                tvWarehouseName.setText(TextUtils.isEmpty(taskDetailBean.getMemberName()) ? taskDetailBean.getWareHouseName() :
                        taskDetailBean.getWareHouseName() + "-" + taskDetailBean.getMemberName());
                tvBusinessCode.setText(taskDetailBean.getBusinessCode());
                tvTaskType.setText(taskDetailBean.getTaskMainTypeName() + "—" + taskDetailBean.getTaskTypeName());
                tvStartTime.setText(taskDetailBean.getStartTime());
                // Shows the actual end time when there is one and otherwise falls back to the
                // expected end time.
                tvEndTime.setText(TextUtils.isEmpty(taskDetailBean.getEndTime()) ? taskDetailBean.getExpectedEndTime() : taskDetailBean.getEndTime());
                tvRemake.setText(taskDetailBean.getRemake());

                break;

            case TaskPresenter.TASK_COMPLETE:        //任务完成

                // Posted before the dialog appears, so subscribers such as this activity's
                // onEventCome react while the message is still on screen.
                EventBusUtil.sendEvent(new Event(16777237));

                // The left button is hidden, so the right button is the only choice, and pressing
                // it closes this screen.
                new AlertInfoDialog.Builder(this)
                        .setContent((String) msg.obj)
                        .setShowLeft(false)
                        .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                            @Override
                            public void onRightClick() {
                                finish();
                            }
                        }).show();

                break;
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, which here is the thread that
     * handled TASK_COMPLETE.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        // Events with any code other than 16777237 are ignored.
        if (event == null) {
            return;
        }

        switch (event.getCode()) {
            case 16777237:        //完成任务成功

                mPresenter.getTaskSDetailMsg(taskID);
                break;
        }
    }

    /**
     * Puts the id under the same "ID_KEY" extra that initEvent reads back.
     */
    public static void jumpToNext(Activity activity, String taskID) {
        Intent intent = new Intent(activity, CompleteTaskActivity.class);
        intent.putExtra("ID_KEY", taskID);
        activity.startActivity(intent);
    }
}
