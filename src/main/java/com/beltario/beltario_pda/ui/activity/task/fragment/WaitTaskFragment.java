/*
 * Shows the tasks for one status as a paged list, with pull-to-refresh and load-more. initEvent
 * builds the adapter and listeners and requests page 1. Results arrive in onSuccess, where
 * Message.what 4096 replaces the rows and 4097 appends them; failures arrive in onError, which
 * stops both spinners and rolls the page counter back. Tapping a row asks for confirmation, then
 * opens the completion screen for that task.
 */
package com.beltario.beltario_pda.ui.activity.task.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.task.activity.CompleteTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.task.contact.TaskContact;
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;

public class WaitTaskFragment extends BaseViewPagerFragment<TaskPresenter> implements TaskContact.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private BaseQuickAdapter<TaskDetailBean, BaseViewHolder> mAdapter;
    /**
     * Page to request: a refresh resets it to 1, a load-more raises it first, and a failure lowers
     * it again.
     */
    private int pageNum = 1;
    private int taskStatus;

    @Override
    protected void initEvent(Bundle savedInstanceState) {
         // The fragment must be created with arguments holding TYPE_KEY; with no arguments,
         // getArguments() returns null and this line throws.
         taskStatus = getArguments().getInt("TYPE_KEY");

        //任务列表
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Status 1 picks the waiting-task row layout and any other value the task-list layout;
        // convert tests the same condition, so the two must change together.
        mAdapter = new BaseQuickAdapter<TaskDetailBean, BaseViewHolder>(taskStatus == 1 ? R.layout.item_fragment_wait_task : R.layout.item_task_list) {
            @Override
            protected void convert(BaseViewHolder holder, TaskDetailBean item) {
                // The other branch shows the warehouse line as "A—B" for warehouse A and member B,
                // and as empty text when the warehouse name is null or empty.
                if (taskStatus == 1) {
                    //待领取任务
                    holder.setText(R.id.tv_task_code, item.getTaskCode())
                            .setText(R.id.tv_business_code, item.getBusinessCode())
                            .setText(R.id.tv_task_type, item.getTaskTypeName())
                            .setText(R.id.tv_amount, item.getTotalAmount())
                            .setText(R.id.tv_container_code, item.getContainerCode());
                    RatingBar bar = holder.getView(R.id.ratingBar);
                    bar.setRating(item.getUrgency());

                } else {
                    //进行中任务
                    holder.setText(R.id.tv_task_code, item.getTaskCode())
                            .setText(R.id.tv_task_type, item.getTaskTypeName())
                            .setText(R.id.tv_warehouse_name, (TextUtils.isEmpty(item.getWareHouseName()) ? "" : item.getWareHouseName() + "—" + item.getMemberName()))
                            .setText(R.id.tv_create_time, item.getCreateDate())
                            .setText(R.id.tv_task_status, item.getTaskStatus())
                            .setText(R.id.tv_operate, "开始")
                            .setTextColor(R.id.tv_operate, Color.parseColor("#FF4506"))
                    ;
                }
            }
        };
        rvList.addItemDecoration(new LinearVerticalDecoration(10));
        rvList.setAdapter(mAdapter);
        //刷新数据
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A short page may have turned load-more off, so a refresh turns it back on.
                refreshLayout.setEnableLoadMore(true);
                pageNum = 1;
                mPresenter.getTaskList(taskStatus, pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call so the request asks for the next page.
                ++pageNum;
                mPresenter.getTaskList(taskStatus, pageNum);
            }
        });

        mPresenter.getTaskList(taskStatus, pageNum);

        // Only the right-hand dialog button acts: it shows the success alert and passes the row's
        // task ID to CompleteTaskActivity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskDetailBean item = (TaskDetailBean) adapter.getItem(position);
            new AlertInfoDialog.Builder(mContext).setContent("是否确认开始任务")
                    .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                        @Override
                        public void onRightClick() {
                            onSuccessAlert("领取任务成功");
                            CompleteTaskActivity.jumpToNext(getActivity(),item.getTaskID());
                        }
                    }).show();
        });
    }

    @Override
    public void onSuccess(Message message) {
        // Cast once for both cases, so message.obj must be an ArrayList or null for every what
        // value this view receives.
        ArrayList<TaskDetailBean> list = (ArrayList<TaskDetailBean>) message.obj;
        // Any other what value skips both cases, so neither spinner is finished.
        switch (message.what) {
            case 4096:
                //刷新数据
                if (list == null || list.size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null, false);
                    mAdapter.setEmptyView(view);
                }
                // Old rows are cleared before setNewData; when the new list is empty, the empty
                // view set just above is what shows.
                if (mAdapter.getData().size() != 0)
                    mAdapter.getData().clear();
                mAdapter.setNewData(list);
                refresh.finishRefresh();
                // Fewer than 10 items marks the last page: 7 items turns load-more off, while
                // exactly 10 keeps it on until the next, possibly empty, page turns it off.
                if (list == null || list.size() < 10) {
                    refresh.setEnableLoadMore(false);
                }
                break;
            case 4097:
                //加载更多
                if (list != null && list.size() > 0) {
                    mAdapter.addData(list);
                }
                refresh.finishLoadMore();
                if (list == null || list.size() < 10) {
                    refresh.setEnableLoadMore(false);
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        refresh.finishRefresh(false);
        refresh.finishLoadMore(false);
        // Rolls back the page a failed load-more advanced to, so the next attempt asks for it
        // again: a failure on page 3 leaves pageNum at 2.
        if (pageNum > 1) {
            --pageNum;
        }
    }

    @Override
    public <R> LifecycleTransformer<R> toLifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void setupComponent() {
        // initEvent reads mPresenter, so injection has to have filled it before then.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getResId() {
        // This layout must contain rv_list and refresh, which the view binding looks up as
        // required views.
        return R.layout.fragment_wait_task_list;
    }

    @Override
    protected void initData() {

    }
}
