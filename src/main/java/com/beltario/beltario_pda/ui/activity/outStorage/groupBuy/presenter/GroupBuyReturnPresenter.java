/*
 * Turns the three return-flow actions into HTTP calls and hands each result to the view, tagged
 * with its own message code. Every call follows one chain: build Params, wrap the service call
 * with the application's HTTP wrapper, bind it to the view lifecycle, unwrap the body with
 * HttpResponseMapFunc, and subscribe with a ProgressSubscriber made from the view's context. The
 * view tells the replies apart only by the codes 272, 273 and 274. Each method dereferences mView,
 * so a view must be attached before any of them runs.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBuyReturnGoodsBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupBuyReturnContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

/**
 * 集团采购订单退货
 */

public class GroupBuyReturnPresenter extends BaseRxPresenter<GroupBuyReturnContact.View> implements GroupBuyReturnContact.Presenter {

    /**
     * Codes the view switches on: 272 carries the pending task bean, 273 the string returned for a
     * checked order code, and 274 the completion flag after a shelving.
     */
    public static final int WAIT_RETURN_TASK_SUCCESS = 272;
    public static final int RETURN_ORDER_ID_SUCCESS = 273;
    public static final int RETURN_GOODS_UP_SUCCESS = 274;

    @Inject
    public GroupBuyReturnPresenter() {
    }

    @Override
    public void waitReturnTask() {
        // No keys are added, so the request carries only what the two-argument Params constructor
        // puts in.
        Params params = new Params(3, true);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().waitReturnTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<GroupBuyReturnGoodsBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupBuyReturnGoodsBean result) {
                        // The whole bean is forwarded unchanged under code 272.
                        mView.onSuccess(MessageCreator.createMessage(result, WAIT_RETURN_TASK_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }

    @Override
    public void checkReturnTask(String returnTaskOrderCode) {
        Params params = new Params(3);
        // The scanned code is sent under the key Code, and the reply is typed as a plain String.
        params.put("Code", returnTaskOrderCode);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkReturnOrder(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        // The server string is forwarded as is, so the view gets whatever text or
                        // id the service returns.
                        mView.onSuccess(MessageCreator.createMessage(result, RETURN_ORDER_ID_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmReturnUp(String returnTaskId, GroupBuyReturnGoodsBean.CommodityList commodityList) {
        // Every shelving field is read from the one commodity passed in, so each call shelves a
        // single line. A null commodityList makes the getters throw before any request is built.
        Params params = new Params(3, true);
        params.put("ReturnTaskID", returnTaskId);
        params.put("PosCode", commodityList.getUpPosCode());
        params.put("CommodityID", commodityList.getCommodityID());
        params.put("Amount", commodityList.getAmount());
        params.put("StockType", commodityList.getStockType());
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmReturnUp(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<GroupBuyReturnGoodsBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupBuyReturnGoodsBean result) {
                        // Only isComplete is forwarded, not the bean, so under code 274 the view
                        // receives a boolean rather than task data.
                        mView.onSuccess(MessageCreator.createMessage(result.isComplete(), RETURN_GOODS_UP_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
