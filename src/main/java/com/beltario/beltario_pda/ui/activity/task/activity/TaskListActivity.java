/*
 * Shows a paged, refreshable list of tasks, filtered by the status passed in the intent under
 * "TYPE_KEY". loadData asks TaskPresenter for that status and the current page, and setDataToView
 * draws each row with an action label and colour chosen by the status. Tapping a row depends on
 * the status. An in-progress task goes to jumpToCompleteTask, which routes by the task's url. A
 * waiting task first asks for confirmation, then calls acceptTask, and the TASK_ACCEPT success
 * reloads page 1 and enters the returned task. Any other task opens its details. A matching
 * EventBus event also reloads page 1.
 */
package com.beltario.beltario_pda.ui.activity.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.inStorage.register.InRegisterActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCompleteStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortPickActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleBindActivity;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.task.contact.TaskContact;
import com.beltario.beltario_pda.ui.activity.task.presenter.TaskPresenter;
import com.beltario.beltario_pda.ui.base.BaseListActivity;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListActivity extends BaseListActivity<TaskDetailBean, TaskPresenter> implements TaskContact.View {
    //进行中任务
    public static final int CarryOnTask = 3;
    //待处理任务
    public static final int WaitTask = 2;
    //已完成任务
    public static final int FinishTask = 4;
    //总任务
    public static final int AllTask = 6;
    /**
     * Defaults to 0 when the extra is missing. That value matches no constant, so the title
     * becomes "总任务", rows show "查看" and taps open the details.
     */
    private int taskStatus;
    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public String setTitle() {
        return getTitleMsg();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_task_list;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_task_list;
    }

    @Override
    protected void initEvent() {
        // Read before super.initEvent, so taskStatus is already set for anything the base setup
        // starts.
        taskStatus = getIntent().getIntExtra("TYPE_KEY", 0);
        super.initEvent();
    }

    @Override
    protected void loadData() {
        // page is the base list's current page number.
        mPresenter.getTaskList(taskStatus, page);
    }

    @Override
    protected void setDataToView(BaseViewHolder holder, final TaskDetailBean obj) {
        //status 2是待处理 3 进行中 4已完成 6 全部
        holder
                .setText(R.id.tv_task_code, obj.getTaskCode())
                .setText(R.id.tv_business_code, obj.getBusinessCode())
                .setText(R.id.tv_task_type, obj.getTaskMainTypeName() + "—" + obj.getTaskTypeName())
                //仓库名称取：warehouseName+memberName
                .setText(R.id.tv_warehouse_name, TextUtils.isEmpty(obj.getMemberName()) ? obj.getWareHouseName() : obj.getWareHouseName() + "—" + obj.getMemberName())
                .setText(R.id.tv_create_time, obj.getCreateDate())
                .setText(R.id.tv_operate, getStatus());
        //设置色值 未开始和进行中是#FF4506 其余是白色
        holder.setTextColor(R.id.tv_operate,Color.parseColor(taskStatus == 3 || taskStatus == 2 ? "#FF4506" : "#FFFFFF"));
    }

    @Override
    protected void onItemClickListener(BaseQuickAdapter adapter, View view, final int position) {
        TaskDetailBean obj = (TaskDetailBean) adapter.getItem(position);
        if (taskStatus == CarryOnTask) {
            jumpToCompleteTask(this, obj);
        } else if (taskStatus == WaitTask) {
            new AlertInfoDialog.Builder(mContext).setContent("是否确认开始任务").setAlertClickListener(() -> {
                // TaskStatus is true only for an empty url with task type 15–18; such a task is
                // not accepted, and an info alert is shown instead.
                if(TaskStatus(obj.getUrl(), obj.getTaskType())){
                    onInfoAlert("任务中心接口管理未配置，请菜单模块操作或联系管理员配置");
                    return;
                }
                mPresenter.acceptTask(obj.getTaskID());
            }).show();
        } else {
            TaskDetailActivity.jumpToTaskDetail(this, obj.getTaskID());
        }
    }

    @Override
    public void onSuccess(Message message) {
        // The base list's handling runs first; only TASK_ACCEPT is handled here.
        super.onSuccess(message);
        switch (message.what) {
            case TaskPresenter.TASK_ACCEPT:
                //领取任务后自动跳转
                onSuccessAlert("领取任务成功");
                // The list reloads from page 1, replacing what is shown.
                page = 1;
                loadData();
                // The jump uses the bean carried in the message, not the tapped row, so its url
                // and ids come from the presenter's result.
                TaskDetailBean obj = (TaskDetailBean) message.obj;
                jumpToCompleteTask(this, obj);
                break;
        }
    }

    /**
     * POSTING runs this on the thread that posted the event, so loadData runs there too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getCode()) {
            //更新集合
            case 16777237:
                page = 1;
                loadData();
                break;
        }
    }


    /**
     * 跳转任务列表
     * @param activity
     */
    public static void jumpToTaskList(Activity activity,int status) {
        Intent intent = new Intent(activity, TaskListActivity.class);
        intent.putExtra("TYPE_KEY", status);
        activity.startActivity(intent);
    }

    /**
     * 跳转任务
     *
     * @param activity
     */
    public static void jumpToCompleteTask(Activity activity, TaskDetailBean obj) {
        // An empty or null url falls back to the generic complete screen, which needs only the
        // task id.
        if (TextUtils.isEmpty(obj.getUrl())) {
            CompleteTaskActivity.jumpToNext(activity, obj.getTaskID());
        } else {
            switch (obj.getUrl()) {
                case "outStorage.groupBuy.activity.GroupSortStartActivity":
                    // Long.parseLong throws NumberFormatException if the bill id is null or not
                    // numeric, and the same holds for the register case below.
                    GroupSortPickActivity.start(activity, Long.parseLong(obj.getBillID()), obj.getBillCode(), obj.getTaskID());
                    break;
                case "outStorage.groupBuy.activity.GroupCompleteStartActivity":
                    // Only a flag is passed, with no task or bill data.
                    GroupCompleteStartActivity.jumpToGroupComplete(activity,true);
                    break;
                case "outStorage.sort.single.SingleBatchActivity":
                    SingleBindActivity.start(activity, obj.getTaskID(), obj.getBillID());
                    break;
                case "inStorage.register.InOrderListActivity":
                    InRegisterActivity.start(activity, Long.parseLong(obj.getBillID()), obj.getBillCode());
                    break;
                // An unknown url only shows a toast, and nothing is opened.
                default://未匹配到模块时提示手动配置
                    BeltaRioApplication.component().toast().info("未匹配到对应模块，请PC任务中心接口进行配置！");
                    break;
            }

        }
    }

    /**
     * WaitTask, CarryOnTask and FinishTask have their own titles; AllTask and any other value
     * share the total title.
     */
    private String getTitleMsg(){
        switch (taskStatus){
            case WaitTask:
                return "待处理任务";
            case CarryOnTask:
                return "进行中任务";
            case FinishTask:
                return "已完成任务";
            case AllTask:
            default:
                return "总任务";
        }
    }
    /**
     * AllTask and unknown values fall to the default "查看", like FinishTask.
     */
    private String getStatus(){
        switch (taskStatus){
            case WaitTask:
                return "开始";
            case CarryOnTask:
                return "继续";
            case FinishTask:
            default:
                return "查看";
        }
    }

    /**
     * The caller passes the task type here, despite the parameter's name. For example, url "" with
     * 16 returns true, while any non-empty url returns false.
     */
    public static boolean TaskStatus(String url, int taskStatus){
        return TextUtils.isEmpty(url)
                && (15 == taskStatus
                || 16 == taskStatus
                || 17 == taskStatus
                || 18 == taskStatus);
    }
}
