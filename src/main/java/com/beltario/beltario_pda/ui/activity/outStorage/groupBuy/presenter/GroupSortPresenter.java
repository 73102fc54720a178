/*
 * Drives the group-buy sort workflow against the server through four independent requests: check
 * for a running sort task, accept a task, load the commodities of a batch, and confirm one
 * commodity as sorted. Each request builds Params, passes the call through the app's HTTP wrapper,
 * unwraps the response and binds it to the view's lifecycle. Results go to the view's single
 * onSuccess as a Message whose what is one of the four constants; failures go to onError. The view
 * chooses the order of calls; no state is kept between them.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupSortContact;
import com.beltario.beltario_pda.ui.activity.task.bean.WaitTaskBean;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class GroupSortPresenter extends BaseRxPresenter<GroupSortContact.View> implements GroupSortContact.Presenter {

    /**
     * The four tags are distinct, so the view can switch on Message.what to know which request
     * answered.
     */
    public static final int CHECK_TASKING = 0x01;
    public static final int ACCEPT_TASK = 0x02;
    public static final int SORT_COMMODITY = 0x03;
    public static final int CONFIRM_SORT = 0x04;

    @Inject
    public GroupSortPresenter() {
    }

    @Override
    public void checkSortTasking() {
        Params params = new Params();
        // The user and operator are attached to every request except confirmSortComplete, which
        // adds only the operator.
        params.putUser();
        params.putOperator();
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkGroupSortTask(params))
                .map(new HttpResponseMapFunc<>()).compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<WaitTaskBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WaitTaskBean bean) {
                        // A null task bean is dropped, so the view gets neither onSuccess nor
                        // onError and sees nothing when there is no running task.
                        if (bean != null) {
                            mView.onSuccess(MessageCreator.createMessage(bean, CHECK_TASKING));
                        }
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void acceptTask(String batchCode, String taskId) {
        Params params = new Params();
        params.putUser();
        params.putOperator();
        // TaskID is sent only when non-empty, so the server gets no TaskID key at all rather than
        // a blank one. BatchCode is always put, even when null or empty.
        if (!TextUtils.isEmpty(taskId)) {
            params.put("TaskID", taskId);
        }
        params.put("BatchCode", batchCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().acceptGroupSortTask(params))
                .map(new HttpResponseMapFunc<>()).compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<WaitTaskBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WaitTaskBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, ACCEPT_TASK));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void loadSortCommodity(long batchId) {
        Params params = new Params();
        params.putUser();
        params.putOperator();
        // The batch id is sent as a long, and the unwrapped GroupSortBean is delivered under
        // SORT_COMMODITY.
        params.put("BatchID", batchId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getGroupSortDetail(params))
                .map(new HttpResponseMapFunc<GroupSortBean>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<GroupSortBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupSortBean sortBean) {
                        mView.onSuccess(MessageCreator.createMessage(sortBean, SORT_COMMODITY));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void confirmSortComplete(long batchId, GroupSortBean.CommodityListBean commodityListBean) {
        Params params = new Params(4, true);
        params.put("BatchID", batchId);
        params.put("ProductBatchID", commodityListBean.getProductBatchID());
        params.put("PosCode", commodityListBean.getPosCode());
        params.put("CommodityID", commodityListBean.getCommodityID());
        params.put("Amount", commodityListBean.getAmount());
        params.put("StockType", commodityListBean.getStockType());
        params.putOperator();
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmGroupDown(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .map(map -> map != null && (Boolean) map.get("IsComplete"))
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean isComplete) {
                        // The view gets the completion flag under CONFIRM_SORT and must decide
                        // from it whether the whole batch is done.
                        mView.onSuccess(MessageCreator.createMessage(isComplete, CONFIRM_SORT));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

}
