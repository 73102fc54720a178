/*
 * Submits the put-away records of fast replenishment for one member. It sends the list through the
 * component's http wrapper, the view's toLifecycle transformer and HttpResponseMapFunc. The result
 * is reported to the view's onSuccess with code 272, and errors go to onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOnBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentOnContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 上架快速补货------上架
 * </pre>
 */
public class ReplenishmentOnPresenter extends BaseRxPresenter<ReplenishmentOnContract.View> implements ReplenishmentOnContract.Presenter {

    /**
     * Code the view receives in onSuccess after a put-away is submitted.
     */
    public static final int REPLENISH_ON_SUCCESS = 272;

    @Inject
    public ReplenishmentOnPresenter() {
    }

    @Override
    public void submitOnInfo(List<CommitReplenishOnBean> beans, int memberId) {
        Params params = new Params(2);
        // Only MemberID goes in the map; the record list is passed to ReplenishUpShelf separately.
        params.put("MemberID", memberId);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().ReplenishUpShelf(beans, params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Boolean>())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean isSuccess) {
                        // The Boolean is passed on as is, so a false body still reaches the view
                        // as a success tagged 272.
                        mView.onSuccess(MessageCreator.createMessage(isSuccess, REPLENISH_ON_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }
}
