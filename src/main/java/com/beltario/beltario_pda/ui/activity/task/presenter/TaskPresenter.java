/*
 * Sends the task screens' requests to the HTTP service and passes each reply to the attached view.
 * Each method builds a Params map, reading member and station ids from the app's stored
 * preferences where needed. All methods then run the same chain: call, map the response, bind to
 * the view's lifecycle, apply the schedulers, and subscribe with a progress subscriber that wraps
 * the reply in a Message. The view must be attached before any call, because mView is read while
 * the request is built.
 */
package com.beltario.beltario_pda.ui.activity.task.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskRankBean;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskTypeBean;
import com.beltario.beltario_pda.ui.activity.task.contact.TaskContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the task screens. Results reach the view through onSuccess with the codes below;
 * task lists use 4096 for the first page and 4097 for later ones. Failures go to onError.
 */
public class TaskPresenter extends BaseRxPresenter<TaskContact.View> implements TaskContact.Presenter {
    /**
     * Values for Message.what, one per kind of request, which a view switches on in onSuccess.
     */
    public static final int TASK_CODE = 256;
    public static final int TASK_TYPE = 257;
    public static final int TASK_SUBMIT = 258;
    public static final int TASK_RANK = 259;
    public static final int TASK_COMPLETE = 260;
    public static final int TASK_DETAIL = 261;
    public static final int TASK_ACCEPT = 262;

    /**
     * Keeps no state of its own; each method starts a separate request.
     */
    @Inject
    public TaskPresenter() {
    }

    /**
     * Ranking of the bound operators at the stored member and station.
     */
    @Override
    public void getTaskRank() {
        // The member id is read as a string and the station id as a long, from the same stored
        // preferences that acceptTask reads.
        Params params = new Params(3, false);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("StationID", BeltaRioApplication.component().sp().getLong("USER_STATION_ID"));
        BeltaRioApplication.component().http()
                .getTaskUserRanking(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TaskRankBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TaskRankBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, TASK_RANK));
                    }

                    @Override
                    protected void onError(String msg) {
                        // The base handling runs first and then the view gets the same message;
                        // every method here keeps this order.
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getTaskSDetailMsg(String taskId) {
        // Built with the no-argument Params, as in the type and new-code calls; the rank, list,
        // accept, submit and complete calls use Params(3, false).
        Params params = new Params();
        params.put("TaskID", taskId);
        BeltaRioApplication.component().http()
                .getTaskDetailMsg(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TaskDetailBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TaskDetailBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, TASK_DETAIL));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    /**
     * One page of 10 tasks in the given status (2 pending, 3 in progress, 4 done, 6 all).
     */
    @Override
    public void getTaskList(int taskStatus, final int pageNum) {
        // pageNum is final because the subscriber reads it after the reply arrives.
        Params params = new Params(3, false);
        params.put("TaskStatus", taskStatus);
        params.put("PageNumber", pageNum);
        params.put("PageSize", 10);
        BeltaRioApplication.component().http()
                .getTaskListMsg(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<TaskDetailBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TaskDetailBean> data) {
                        // pageNum 1 gives 4096; any other value, including 0 or 2, gives 4097.
                        mView.onSuccess(MessageCreator.createMessage(data, pageNum == 1 ? 4096 : 4097));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Takes the task for the bound operators at the stored station; the taken task comes back under
     * TASK_ACCEPT.
     */
    @Override
    public void acceptTask(String taskId) {
        Params params = new Params(3, false);
        params.put("TaskID", taskId);
        // The station comes from stored preferences, not from the task.
        params.put("StationID", BeltaRioApplication.component().sp().getLong("USER_STATION_ID"));
        BeltaRioApplication.component().http()
                .acceptTask(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TaskDetailBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TaskDetailBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, TASK_ACCEPT));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Task types of the chosen warehouse and member.
     */
    @Override
    public void getTaskTypeMsg(WarehouseInfo currentWarehouse) {
        Params params = new Params();
        // Both ids come from the warehouse the caller passes, so it must not be null.
        params.put("warehouseID", currentWarehouse.getWarehouseID());
        params.put("MemberID", currentWarehouse.getMemberID());
        BeltaRioApplication.component().http()
                .getTaskTypeMsg(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<TaskTypeBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TaskTypeBean> data) {
                        mView.onSuccess(MessageCreator.createMessage(data, TASK_TYPE));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    /**
     * A new task code for the chosen warehouse.
     */
    @Override
    public void getCreateTaskMsg(WarehouseInfo currentWarehouse) {
        Params params = new Params();
        // Only the warehouse id is sent; the reply is a plain string.
        params.put("warehouseID", currentWarehouse.getWarehouseID());
        BeltaRioApplication.component().http()
                .getCreateTaskMsg(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String code) {
                        mView.onSuccess(MessageCreator.createMessage(code, TASK_CODE));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    /**
     * CreateTaskActivity passes, in order: task code, business code, amount, remark, main type id,
     * type id, expected end time, whether to start it now, and the chosen warehouse.
     */
    @Override
    public void submitTask(String BillCode, String BillType, String customerCode, String customerName, String receiverName, String TaskTypeIdOrBillType, String TaskType, boolean urgent, WarehouseInfo currentWarehouse) {
        Params params = new Params(3, false);
        // Each parameter goes to one key in the order given, such as customerCode to TotalAmount
        // and receiverName to TaskMainTypeID. The four warehouse fields all come from
        // currentWarehouse.
        params.put("TaskCode", BillCode);
        params.put("BusinessCode", BillType);
        params.put("TotalAmount", customerCode);
        params.put("Remake", customerName);
        params.put("TaskMainTypeID", receiverName);
        params.put("TaskTypeID", TaskTypeIdOrBillType);
        params.put("ExpectedEndTime", TaskType);
        params.put("IsExecute", urgent);
        params.put("warehouseID", currentWarehouse.getWarehouseID());
        params.put("WareHouseName", currentWarehouse.getWareHouseName());
        params.put("MemberID", currentWarehouse.getMemberID());
        params.put("MemberName", currentWarehouse.getMemberName());
        BeltaRioApplication.component().http()
                .confirmSubmitTask(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TaskDetailBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TaskDetailBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, TASK_SUBMIT));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }

    /**
     * The server's reply text comes back under TASK_COMPLETE.
     */
    @Override
    public void confirmCompleteTask(String TaskId) {
        Params params = new Params(3, false);
        // Only the task id is sent; no station or member is added.
        params.put("TaskID", TaskId);
        BeltaRioApplication.component().http()
                .confirmCompleteTask(params)
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String msg) {
                        mView.onSuccess(MessageCreator.createMessage(msg, TASK_COMPLETE));
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        mView.onError(msg);
                    }
                });
    }
}
