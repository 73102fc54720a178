/*
 * Shows the details of one task. initEvent reads the task id that jumpToTaskDetail put in the
 * intent and asks TaskPresenter for the details. The presenter answers through onSuccess with a
 * Message, and the TASK_DETAIL case copies the TaskDetailBean's fields into the bound views. The
 * toolbar's left button closes the screen.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.task.contact.TaskContact;
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class TaskDetailActivity extends BaseActivity<TaskPresenter> implements TaskContact.View {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.tv_task_code)
    TextView tvTaskCode;
    @BindView(R.id.tv_business_code)
    TextView tvBusinessCode;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time_title)
    TextView tvEndTimeTitle;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_container_code)
    TextView tvContainerCode;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    /**
     * Null if the activity was started without the "ID_KEY" extra; it is passed to the presenter
     * unchanged.
     */
    private String taskID;

    @Override
    protected void setupComponent() {
        // Injects this activity through the activity component; initEvent calls mPresenter, so it
        // depends on this injection.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected void initToolBar() {
        // The activity is passed through a WeakReference, so the builder holds no strong reference
        // to it.
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("任务详情")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setOperator(this)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // After the default left click handling, the screen is finished, which
                        // returns to the caller.
                        TaskDetailActivity.this.finish();
                    }
                })
                .bind();
    }


    @Override
    protected void initEvent() {
        // The key must match the one jumpToTaskDetail writes.
        taskID = getIntent().getStringExtra("ID_KEY");
        mPresenter.getTaskSDetailMsg(taskID);
    }

    @Override
    public void onSuccess(Message message) {
        // Only TASK_DETAIL is handled; any other message code is ignored.
        switch (message.what) {
            case TaskPresenter.TASK_DETAIL:
                // The cast relies on the presenter putting a TaskDetailBean in obj for this code.
                TaskDetailBean detailBean = (TaskDetailBean) message.obj;
                tvTaskCode.setText(detailBean.getTaskCode());
                tvBusinessCode.setText(detailBean.getBusinessCode());
                // Joins main type and sub type with an em dash, e.g. "A" and "B" give "A—B"; a
                // null part appears as the text "null".
                tvTaskType.setText(detailBean.getTaskMainTypeName() + "—" + detailBean.getTaskTypeName());
                tvAmount.setText(detailBean.getTotalAmount());
                tvContainerCode.setText(detailBean.getContainerCode());
                tvStartTime.setText(detailBean.getStartTime());
                // When the actual end time is null or empty, the expected end time is shown
                // instead. The title on the next line uses the same test, so label and value
                // always agree.
                tvEndTime.setText(TextUtils.isEmpty(detailBean.getEndTime())? detailBean.getExpectedEndTime(): detailBean.getEndTime());
                tvEndTimeTitle.setText(TextUtils.isEmpty(detailBean.getEndTime())?"预计结束时间":"结束时间");
                tvTotalTime.setText(detailBean.getTotalTime());
                tvRemake.setText(detailBean.getRemake());
                // The urgency value is used directly as the number of stars.
                ratingBar.setRating(detailBean.getUrgency());
                break;
        }
    }


    /**
     * 跳转入口
     *
     * @param activity
     * @param tId
     */
    public static void jumpToTaskDetail(Activity activity, String tId) {
        // The id travels under "ID_KEY", which initEvent reads back.
        Intent intent = new Intent(activity, TaskDetailActivity.class);
        intent.putExtra("ID_KEY", tId);
        activity.startActivity(intent);
    }
}
