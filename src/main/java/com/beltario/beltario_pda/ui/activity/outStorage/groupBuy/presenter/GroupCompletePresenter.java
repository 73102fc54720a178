/*
 * Runs the finishing step for a task. It loads the operator's waiting task, binds a task or bill
 * to a route number, confirms completion and drives an on-screen elapsed-time counter. The network
 * methods share the Params, HTTP wrapper, HttpResponseMapFunc and lifecycle chain, and report
 * failures through onInfoAlert. The counter keeps hour, minute and second as fields:
 * getElapsedTime seeds them from an h:m:s string, then a one-second interval advances them. These
 * fields are the only state shared across calls.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupCompleteBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupCompleteContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

/**
 * 集运完成
 */

public class GroupCompletePresenter extends BaseRxPresenter<GroupCompleteContact.View> implements GroupCompleteContact.Presenter {

    /**
     * Codes for the three network replies; they do not follow call order, because WAIT_TASK is 3.
     */
    public static final int WAIT_TASK = 3;
    public static final int BATCH_BIND_LINE = 1;
    public static final int CONFIRM_COMPLETE = 2;

    /**
     * Counter state seeded by getElapsedTime and advanced on each tick; every running interval
     * writes to these same three fields.
     */
    private int hour;
    private int minute;
    private int second;

    @Inject
    public GroupCompletePresenter() {
    }

    @Override
    public void checkWaitTask() {
        Params params = new Params();
        // The request carries the operator through putOperator and no other keys.
        params.putOperator();
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkGroupCompleteTask(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<GroupCompleteBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupCompleteBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, WAIT_TASK));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onInfoAlert(message);
                    }
                });
    }

    @Override
    public void bindBatchToLine(String task_no, String runningNo, String taskId) {
        Params params = new Params(4, true);
        // An empty or null taskId selects binding by bill code, so task_no goes under BillCode;
        // otherwise the id goes under TaskID.
        if (TextUtils.isEmpty(taskId)) {
            params.put("BillCode", task_no);
        } else {
            params.put("TaskID", taskId);
        }
        params.put("RunningNo", runningNo);
        // The same isEmpty test picks the endpoint, so the key sent always matches the service:
        // BillCode goes with bindBatchByCode and TaskID with bindBatchByTaskID.
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(TextUtils.isEmpty(taskId) ? BeltaRioApplication.component().http().bindBatchByCode(params) : BeltaRioApplication.component().http().bindBatchByTaskID(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<GroupCompleteBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupCompleteBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, BATCH_BIND_LINE));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onInfoAlert(message);
                    }
                });
    }

    @Override
    public void getElapsedTime(String elapsedTime) {
        // Rejects null, empty or colon-free input before splitting; a value such as 125 raises the
        // alert and starts no counter.
        if (TextUtils.isEmpty(elapsedTime) || !elapsedTime.contains(":")) {
            mView.onInfoAlert("任务时间格式错误，耗时显示失败，请联系管理员");
            return;
        }
        // Expects hours, minutes and seconds, so 01:05:59 gives h=1, m=5 and s=59. A two-part
        // value such as 05:59 fails on split[2] and is caught below, and any parts beyond the
        // third are ignored.
        String[] split = elapsedTime.split(":");
        try {
            int h = Integer.parseInt(split[0]);
            int m = Integer.parseInt(split[1]);
            int s = Integer.parseInt(split[2]);
            // The fields are set only after all three parses succeed, so bad input leaves the
            // previous counter values as they were.
            hour = h;
            minute = m;
            second = s;
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            mView.onInfoAlert("任务时间格式错误，耗时显示失败，请联系管理员");
            return;
        }

        // Emits at once and then every second, with no end of its own. The scheduler transformer
        // from HttpWrapper is applied before the lifecycle binding, and toLifecycle is the only
        // operator here that can end it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Because the first tick fires at once, the time shown is already one
                        // second past the seed; for example, 0:0:59 shows as 0时1分0秒. The carry
                        // runs from seconds to minutes to hours, and hours never wrap.
                        second++;
                        if (second == 60) {
                            second = 0;
                            minute++;
                            if (minute == 60) {
                                minute = 0;
                                hour++;
                            }
                        }
                        // %s prints the ints with no zero padding, so five seconds shows as 5
                        // rather than 05.
                        mView.setElapsedTime(String.format("%s时%s分%s秒", hour, minute, second));
                    }
                });

    }

    @Override
    public void confirmComplete(String batchId) {
        // Uses the no-argument Params plus putUser, and the key is spelled batchID with a
        // lower-case b, unlike the BatchID sent by GroupOutPresenter.
        Params params = new Params();
        params.put("batchID", batchId);
        params.putUser();
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmGroupComplete(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_COMPLETE));
                    }

                    @Override
                    protected void onError(String message) {
                        // Failures go to onInfoAlert, as in the other network calls of this
                        // presenter.
                        mView.onInfoAlert(message);
                    }
                });
    }
}
