/*
 * Looks up the outbound data for a scanned bill code, then confirms outbound for a batch by its
 * numeric id. Both methods build Params, wrap the service call through the application's HTTP
 * wrapper, bind it to the view lifecycle, unwrap the body with HttpResponseMapFunc, and report
 * through onSuccess or onError. The presenter keeps no state, so the batch id for confirmOutInfo
 * comes from the caller.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupOutBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupOutContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

/**
 * 集运出库
 */

public class GroupOutPresenter extends BaseRxPresenter<GroupOutContact.View> implements GroupOutContact.Presenter {

    /**
     * GET_NET_POINTS carries the full GroupOutBean, while CONFIRM_GROUP_OUT carries no payload.
     */
    public static final int GET_NET_POINTS = 1;
    public static final int CONFIRM_GROUP_OUT = 2;

    @Inject
    public GroupOutPresenter() {
    }

    @Override
    public void getBatchOutInfo(String orderCode) {
        Params params = new Params();
        // The scanned order code is sent under the key BillCode.
        params.put("BillCode", orderCode);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getBatchOutInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<GroupOutBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupOutBean result) {
                        // 4096: refresh the net point list
                        mView.onSuccess(MessageCreator.createMessage(result.getNetPointList(), 4096));
                        // One lookup yields two messages in this order: the list under the literal
                        // code 4096, then the whole bean, so the view handles the list before the
                        // bean.
                        mView.onSuccess(MessageCreator.createMessage(result, GET_NET_POINTS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmOutInfo(long task_id) {
        Params params = new Params(3);
        // The long id goes under BatchID, using the one-argument Params constructor.
        params.put("BatchID", task_id);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmOutInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        // The server reply is dropped and null is sent, so the view learns only
                        // that outbound succeeded.
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_GROUP_OUT));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
