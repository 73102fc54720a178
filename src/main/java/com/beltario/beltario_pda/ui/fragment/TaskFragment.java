/*
 * Shows a task screen inside a view pager: a collapsible two-column grid of status counters sits
 * above a paged list of task types that can be claimed. Index data from the presenter's
 * getTaskIndex arrives in onSuccess and replaces both lists. Load-more calls getTaskList with the
 * page counter, and the results are appended to the list. The index is fetched again when the page
 * becomes visible, on resume while visible, and on one event-bus code. onError ends any running
 * refresh or load-more as failed.
 */
package com.beltario.beltario_pda.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.task.activity.CompleteTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.CreateTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskListActivity;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment;
import com.beltario.beltario_pda.ui.bean.TaskBean;
import com.beltario.beltario_pda.ui.bean.TaskIndexBean;
import com.beltario.beltario_pda.ui.bean.TaskMeterBean;
import com.beltario.beltario_pda.ui.contact.main.MainContact;
import com.beltario.beltario_pda.ui.presenterImp.main.MainPresenter;
import com.beltario.beltario_pda.utils.DensityUtils;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of the main contract: the presenter sends results to onSuccess, keyed
 * by msg.what, and sends failures to onError.
 */
public class TaskFragment extends BaseViewPagerFragment<MainPresenter> implements MainContact.View {
    @BindView(R.id.iv_meter_arrow)
    ImageView ivMeterArrow;
    @BindView(R.id.ll_meter_content)
    LinearLayout llMeterContent;
    @BindView(R.id.rv_task_meter)
    RecyclerView rvTaskMeter;
    @BindView(R.id.expand_layout)
    ExpandLayout expandLayout;
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ns_content)
    NestedScrollView nsContent;

    /**
     * Counter tiles. A tile's position decides which status is opened, so the order of the items
     * from getTaskMeter matters.
     */
    private BaseQuickAdapter<TaskMeterBean, BaseViewHolder> mMeterAdapter;
    /**
     * Task-type rows: replaced by index data, extended by load-more pages.
     */
    private BaseQuickAdapter<TaskBean, BaseViewHolder> mAdapter;
    /**
     * Next-page counter. It is reset to 2 whenever the index data arrives, so the first load-more
     * asks for page 2. It advances only after a load-more succeeds, so a failed load-more asks for
     * the same page again.
     */
    private int page = 2;

    @Override
    protected int getResId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupComponent() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        rvTaskMeter.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mMeterAdapter = new BaseQuickAdapter<TaskMeterBean, BaseViewHolder>(R.layout.item_task_meter) {
            @Override
            protected void convert(BaseViewHolder helper, TaskMeterBean item) {
                helper.setText(R.id.tv_task_count, item.getTaskStatusCount())
                        .setText(R.id.tv_task_status, item.getTaskStatusName())
                        .setTextColor(R.id.tv_task_count, ContextCompat.getColor(getContext(), item.getTextColor()));
            }
        };
        // Maps tile position to a status code: 0→2, 1→3, 2→4, 3→6. Any tile at index 4 or later
        // does nothing. For example, tapping the third tile opens the task list with status 4.
        mMeterAdapter.setOnItemClickListener((adapter, view1, position) -> {
            int status;
            switch (position) {
                case 0:
                    status = 2;
                    break;
                case 1:
                    status = 3;
                    break;
                case 2:
                    status = 4;
                    break;
                case 3:
                    status = 6;
                    break;
                default:
                    return;
            }
            TaskListActivity.jumpToTaskList(getActivity(), status);
        });
        rvTaskMeter.addItemDecoration(new GridItemDecoration(16, 2));
        rvTaskMeter.setItemAnimator(new DefaultItemAnimator());
        rvTaskMeter.setAdapter(mMeterAdapter);

        //功能入口
        rvTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_main_task) {
            @Override
            protected void convert(BaseViewHolder helper, TaskBean item) {
                helper.setText(R.id.tv_task_name, item.getTaskTypeName())
                        .setText(R.id.tv_wait_task_count, item.getWaitTaskCount())
                        .setText(R.id.tv_sum_task_count, item.getProcessTaskCount());
            }
        };
        // Asks for confirmation before claiming. The dialog text includes the task type's name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskBean mMenu = mAdapter.getData().get(position);

            new AlertInfoDialog.Builder(getContext())
                    .setContent("是否领取" + mMenu.getTaskTypeName() + "？")
                    .setAlertClickListener(() -> {
                        // When TaskStatus returns true for this row's URL and type ID, the claim
                        // is dropped and an info alert is shown. The presenter is not called in
                        // that case.
                        boolean isConfig = TaskListActivity.TaskStatus(mMenu.getUrl(), (int) mMenu.getTaskTypeID());
                        if (isConfig) {
                            onInfoAlert("任务中心接口管理未配置，请菜单模块操作或联系管理员配置");
                            return;
                        }

                        mPresenter.acceptTask(mMenu.getTaskTypeID());
                    }).show();
        });
        rvTaskList.addItemDecoration(new LinearVerticalDecoration(16));
        rvTaskList.setItemAnimator(new DefaultItemAnimator());
        rvTaskList.setAdapter(mAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the whole index 100 ms later, posted on the refresh layout's view so the
                // call runs on the UI thread.
                refreshlayout.getLayout().postDelayed(() -> mPresenter.getTaskIndex(), 100);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Passes page without changing it; page only moves in onSuccess.
                refreshlayout.getLayout().postDelayed(() -> mPresenter.getTaskList(page), 100);
            }
        });
        // The arrow angle follows the expansion fraction: 0 gives 0°, 0.5 gives 90°, 1 gives 180°.
        // The binding class sets these fields to null on unbind, so the null checks stop a late
        // callback from failing.
        expandLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (ivMeterArrow != null)
                ivMeterArrow.setRotation(180 * expansionFraction);

            if (expandLayout != null)
                expandLayout.requestFocus();
        });

        // Shown while the list has no rows.
        mAdapter.setEmptyView(getEmptyDataView());
        int deviceHeight = DensityUtils.getDeviceHeight(getContext());
        // Divides before multiplying, so a 1000 px screen gives 333 * 2 = 666 px, and a 1920 px
        // screen gives 1280 px.
        rvTaskList.setMinimumHeight(deviceHeight / 3 * 2);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Tapping the placeholder asks the presenter for page 1 of the task list.
     */
    protected View getEmptyDataView() {
        View noDataView = getLayoutInflater().inflate(R.layout.layout_holder_empty, rvTaskList, false);
        noDataView.setOnClickListener(view -> mPresenter.getTaskList(1));
        return noDataView;
    }

    /**
     * Same retry-on-tap behaviour as the empty view, but with the error layout.
     */
    protected View getErrorView() {
        View noDataView = getLayoutInflater().inflate(R.layout.layout_holder_error, rvTaskList, false);
        noDataView.setOnClickListener(view -> mPresenter.getTaskList(1));
        return noDataView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when this page is the one shown in the pager, so hidden pages do not load
        // on resume.
        if (getUserVisibleHint()) {
            mPresenter.getTaskIndex();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mPresenter.getTaskIndex();
            this.expandLayout.requestFocus();
        }
    }

    /**
     * POSTING delivers the event on the poster's thread, and getTaskIndex is called directly on
     * that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null)
            return;

        // Only this event code triggers a fetch. All other codes are ignored.
        if (event.getCode() == 16777237) {
            mPresenter.getTaskIndex();
        }
    }

    @Override
    public void onSuccess(Message msg) {
        switch (msg.what) {
            case 259:
                TaskDetailBean taskDetailBean = (TaskDetailBean) msg.obj;
                // If jumpToCompleteTask throws, this falls back to opening CompleteTaskActivity
                // with the task ID as a string.
                try {
                    TaskListActivity.jumpToCompleteTask(getActivity(), taskDetailBean);
                } catch (Exception e) {
                    CompleteTaskActivity.jumpToNext(getActivity(), String.valueOf(taskDetailBean.getTaskID()));
                }
                break;
            case 258://任务中心列表数据
                // After a successful load of page 2, page becomes 3, so the next load-more asks
                // for page 3.
                page++;
                ArrayList<TaskBean> taskBeanList = (ArrayList<TaskBean>) msg.obj;
                refreshLayout.finishLoadMore();
                mAdapter.addData(taskBeanList);
                // A batch of 10 or fewer rows ends paging. For example, 10 rows shows
                // no-more-data, while 11 rows leaves load-more enabled.
                if (taskBeanList.size() <= 10)
                    refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case 256://任务中心数据
                // Full reload: both lists are replaced and paging is reset, so the next load-more
                // asks for page 2.
                page = 2;
                refreshLayout.finishRefresh();
                TaskIndexBean taskIndexBean = (TaskIndexBean) msg.obj;
                mMeterAdapter.setNewData(taskIndexBean.getTaskMeter());
                mAdapter.setNewData(taskIndexBean.getTaskList());
                // The first batch from the index uses the same 10-row threshold.
                if (taskIndexBean.getTaskList().size() <= 10)
                    refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // Both indicators are finished as failed because onError does not say which request
        // failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public <T> LifecycleTransformer<T> toLifecycle() {
        // RxLifecycle transformer tied to this fragment, so streams that use it end with the
        // fragment's lifecycle.
        return this.bindToLifecycle();
    }

    @OnClick({R.id.ll_meter_content, R.id.tv_create_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_meter_content:
                // Animated toggle. The expansion listener set in initEvent rotates the arrow.
                expandLayout.toggle(true);
                break;
            case R.id.tv_create_task:
                startActivity(new Intent(getContext(), CreateTaskActivity.class));
                break;
        }
    }
}
