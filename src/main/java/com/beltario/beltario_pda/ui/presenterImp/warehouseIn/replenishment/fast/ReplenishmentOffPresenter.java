/*
 * Handles the take-down step of fast replenishment. checkStock fetches batch data for one good at
 * one location within an order and answers with code 304. submitOffInfo sends the take-down
 * records and answers with 320. loadNextGood fetches the order's goods list and shows only its
 * first entry. Every request goes through the component's http wrapper, the view's toLifecycle
 * transformer and HttpResponseMapFunc, and failures reach the view's onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOffBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBatchBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentOffContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 上架快速补货-----商品--下架
 * </pre>
 */
public class ReplenishmentOffPresenter extends BaseRxPresenter<ReplenishmentOffContract.View> implements ReplenishmentOffContract.Presenter {

    /**
     * Codes the view receives in onSuccess: 304 for a batch lookup, 320 for a submitted take-down.
     */
    public static final int GET_BATCH_SUCCESS = 304;
    public static final int REPLENISH_OFF_SUCCESS = 320;

    @Inject
    public ReplenishmentOffPresenter() {
    }

    @Override
    public void checkStock(int replenishId, String posCode, int goodId) {
        // The lookup is keyed by order id, location code and goods id together.
        Params params = new Params();
        params.put("ReplenishID", replenishId);
        params.put("PosCode", posCode);
        params.put("CommodityID", goodId);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetDownProductBatch(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<ReplenishOffBatchBean>())
                .subscribe(new ProgressSubscriber<ReplenishOffBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ReplenishOffBatchBean bean) {
                        // The batch bean is forwarded whole with code 304.
                        mView.onSuccess(MessageCreator.createMessage(bean, GET_BATCH_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void submitOffInfo(List<CommitReplenishOffBean> beans, int memberId) {
        Params params = new Params(2);
        // Only MemberID goes in the map; the records travel separately.
        params.put("MemberID", memberId);

        // The record list is passed to ReplenishDownShelf as its own argument, separate from
        // params.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().ReplenishDownShelf(beans, params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Boolean>())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean isSuccess) {
                        // The Boolean body is forwarded unchanged, so a false reply still arrives
                        // as a success tagged 320 and the view must read the value.
                        mView.onSuccess(MessageCreator.createMessage(isSuccess, REPLENISH_OFF_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void loadNextGood(int replenishId) {
        Params params = new Params();
        params.put("ReplenishID", replenishId);
        // This calls the same endpoint as the detail list, with flag 1 where
        // ReplenishmentDetailPresenter uses 2.
        params.put("flag", 1);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().QueryReplenishCommodity(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<ReplenishOffBean>>())
                .subscribe(new ProgressSubscriber<List<ReplenishOffBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReplenishOffBean> bean) {
                        // A null or empty list means no goods remain in the order. That case goes
                        // to onError with a fixed message, so the view learns of completion
                        // through its error path.
                        if (bean == null || bean.size() == 0) {
                            mView.onError("当前补货单已下架完成");
                            return;
                        }
                        // Only the first entry is shown. For example, with three goods returned,
                        // only element 0 reaches setDataToView.
                        mView.setDataToView(bean.get(0));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }
}
