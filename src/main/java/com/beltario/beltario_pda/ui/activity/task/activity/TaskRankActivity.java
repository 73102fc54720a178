/*
 * Shows a task ranking screen with a refreshable list of every user's ranking rows and a header
 * holding the current user's own figures and overall task totals. The base list activity drives
 * it. loadData asks the injected presenter for the ranking, and the result comes back to onSuccess
 * as a TaskRankBean in message.obj. That bean fills the list through setNewData and setDataToView,
 * and it also fills the header text views that the matching view binding assigns. Load-more is
 * off, so each load hands the whole ranking list over at once.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ListAdapter;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskRankBean;
import com.beltario.beltario_pda.ui.activity.task.contact.TaskContact;
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;

import java.text.MessageFormat;
import java.util.ArrayList;

public class TaskRankActivity extends BaseListActivity<TaskRankBean.AllUserRankingBean, TaskPresenter>
        implements TaskContact.View {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_task_rank)
    TextView tvTaskRank;
    @BindView(R.id.tv_task_count)
    TextView tvTaskCount;
    @BindView(R.id.tv_task_commodity_count)
    TextView tvTaskCommodityCount;
    @BindView(R.id.tv_task_rate)
    TextView tvTaskRate;
    @BindView(R.id.tv_task_time_consuming)
    TextView tvTaskTimeConsuming;
    @BindView(R.id.tv_task_desc)
    TextView tvTaskDesc;
    @BindView(R.id.tv_task_rank_title)
    TextView tvTaskRankTitle;

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_task_rank;
    }

    @Override
    public String setTitle() {
        return "任务排名";
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_task_rank;
    }

    /**
     * Fills one row of item_task_rank by view id from one AllUserRankingBean. The user's ranking
     * is written to tv_pos_type.
     */
    @Override
    protected void setDataToView(BaseViewHolder helper, TaskRankBean.AllUserRankingBean item) {
        helper.setText(R.id.tv_user_name, item.getUserName())
                .setText(R.id.tv_task_count, item.getTaskCount())
                .setText(R.id.tv_task_commodity_count, item.getCommodityCount())
                .setText(R.id.tv_task_rate, item.getTaskRate())
                .setText(R.id.tv_task_rate, item.getTaskRate())
                .setText(R.id.tv_task_time_consuming, item.getTimeConsuming())
                .setText(R.id.tv_pos_type, item.getRanking());
    }

    @Override
    protected void loadData() {
        // mPresenter is the instance injected in setupComponent. Its answer arrives later in
        // onSuccess, not as a return value.
        mPresenter.getTaskRank();
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected void setupComponent() {
        // Injection through the activity component is what sets mPresenter, so it has to happen
        // before loadData uses the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    public void onSuccess(Message message) {
        super.onSuccess(message);
        // The cast assumes the message carries a TaskRankBean. Any other obj type throws
        // ClassCastException here.
        TaskRankBean taskRankBean = (TaskRankBean) message.obj;
        setNewData(taskRankBean.getAllUserRanking());
        tvTaskCommodityCount.setText(MessageFormat.format("件数：{0}", taskRankBean.getUserCommodityCount()));
        tvTaskRank.setText(taskRankBean.getUserRanking());
        tvTaskCount.setText(MessageFormat.format("任务数：{0}", taskRankBean.getUserTaskCount()));
        // An empty or null rate is swapped for "" because MessageFormat would print a null
        // argument as the text "null". For example, a null rate yields just the label followed by
        // nothing.
        tvTaskRate.setText(MessageFormat.format("良率：{0}", TextUtils.isEmpty(taskRankBean.getUserTaskRate()) ? "" : taskRankBean.getUserTaskRate()));
        tvTaskTimeConsuming.setText(MessageFormat.format("耗时：{0}", !TextUtils.isEmpty(taskRankBean.getUserTimeConsuming()) ? taskRankBean.getUserTimeConsuming() : ""));

        // Reads the stored list of operator numbers saved under "OPERATE_NO", decoded as a list of
        // strings through ListAdapter.
        ArrayList<String> nowCode = BeltaRioApplication.component().sp().getObject("OPERATE_NO", new ListAdapter());
        StringBuilder nameBuilder = new StringBuilder();
        // Joins the entries with a full-width comma and puts none after the last one. For example,
        // ["A", "B"] gives "A，B", and an empty list leaves only the greeting prefix.
        for (int i = 0; i < nowCode.size(); i++) {
            String text = nowCode.get(i);
            nameBuilder.append(text);
            if (i < nowCode.size() - 1)
                nameBuilder.append("，");
        }

        tvUserName.setText(MessageFormat.format("你好，{0}", nameBuilder.toString()));
        // Four overall counts from the same bean fill one summary line, in this order: all, in
        // progress, waiting and done.
        tvTaskDesc.setText(MessageFormat.format("总任务：{0}，进行中：{1}，待处理：{2}，已完成：{3}",
                taskRankBean.getAllTask(), taskRankBean.getAllTasking(), taskRankBean.getAllWaitTask(), taskRankBean.getAllTasked()));
    }

    /**
     * Opens the ranking screen from any activity. It takes no extras because the data is loaded
     * after launch.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, TaskRankActivity.class));
    }
}
