/*
 * Sends the four requests of the return put-away flow and forwards each result to the view as a
 * Message. Each method builds a parameter map from the member ID stored under MEMBER_ID plus its
 * own keys. It then wraps the matching http() call, maps the response to the expected type, binds
 * it to the view's lifecycle and the schedulers transformer, and subscribes with a progress
 * subscriber. Results reach mView.onSuccess with a what code, and failures reach mView.onError.
 * The methods share no state beyond mView, so the caller must pass in the IDs and position codes
 * that earlier results returned.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean.RevertCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean.SortPosBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.contact.RevertContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class RevertPresenter extends BaseRxPresenter<RevertContact.View> implements RevertContact.Presenter {

    /**
     * The what code for the amount reply of upShelfPosAmount. The two list loads use 4096 instead.
     */
    public static final int GET_REVERT_AMOUNT = 0X0102;
    /**
     * The what code sent after confirmUpShelf succeeds, with the submitted amount as obj.
     */
    public static final int SUBMIT_REVERT_AMOUNT = 0X0103;

    @Inject
    public RevertPresenter() {
    }

    @Override
    public void loadRevertCommodity(int type, int stockType) {
        Params params = new Params(4, false);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("Type", type);
        // StockType follows the caller only when type is 2. For any other type it is sent as 1, so
        // type 1 with stockType 3 still sends StockType 1. The same rule repeats in the other
        // three methods.
        if (type == 2) {
            params.put("StockType", stockType);
        } else {
            params.put("StockType", 1);
        }
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().PdaQueryReturnBackStorage(params))
                .map(new HttpResponseMapFunc<List<RevertCommodityBean>>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<RevertCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<RevertCommodityBean> revertCommodityBeans) {
                        // The list goes to the view as obj with what 4096, the same code that
                        // loadCommoditySortPos uses for its list.
                        mView.onSuccess(MessageCreator.createMessage(revertCommodityBeans, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        // The subscriber's own error handling runs first, and then the view is
                        // told.
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void loadCommoditySortPos(long commodityId, int type, int stockType) {
        Params params = new Params();
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("CommodityID", commodityId);
        params.put("Type", type);
        if (type == 2) {
            params.put("StockType", stockType);
        } else {
            params.put("StockType", 1);
        }
        // wrapper() receives the request observable before map unpacks its payload into a list of
        // SortPosBean.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().PdaQueryReturnBackStorageByCommodityID(params))
                .map(new HttpResponseMapFunc<List<SortPosBean>>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<SortPosBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<SortPosBean> upShelfBeans) {
                        // This reuses what 4096, so this list and the commodity list reach
                        // onSuccess under the same code.
                        mView.onSuccess(MessageCreator.createMessage(upShelfBeans, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void upShelfPosAmount(long commodityId, String posCode, int type, int stockType) {
        Params params = new Params();
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("CommodityID", commodityId);
        // PosCode is the position being asked about. The server answers with the amount that
        // position can take for this commodity.
        params.put("PosCode", posCode);
        params.put("Type", type);
        if (type == 2) {
            params.put("StockType", stockType);
        } else {
            params.put("StockType", 1);
        }
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().PdaReturnBackUpAmount(params))
                .map(new HttpResponseMapFunc<Integer>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Integer>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Integer amount) {
                        // The Integer from the server is passed on unchanged under
                        // GET_REVERT_AMOUNT.
                        mView.onSuccess(MessageCreator.createMessage(amount, GET_REVERT_AMOUNT));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });

    }

    @Override
    public void confirmUpShelf(long commodityId, String posCode, int amount, int type, int stockType) {
        Params params = new Params(4, false);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("CommodityID", commodityId);
        params.put("PosCode", posCode);
        // Amount is the quantity to put away at PosCode. The success path uses nothing from the
        // server reply.
        params.put("Amount", amount);
        params.put("Type", type);
        if (type == 2) {
            params.put("StockType", stockType);
        } else {
            params.put("StockType", 1);
        }
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().PdaFastReturnBack(params))
                .map(new HttpResponseMapFunc<Object>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        // The reply body is ignored. The view gets back the amount this call
                        // submitted, boxed as an Integer, under SUBMIT_REVERT_AMOUNT.
                        mView.onSuccess(MessageCreator.createMessage(Integer.valueOf(amount), SUBMIT_REVERT_AMOUNT));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

}
