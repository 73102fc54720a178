/*
 * Sends a group sampling request for an order batch and reports the outcome to the sampling
 * confirmation view. The request carries the user ID stored under "user_id" in the sp store, plus
 * the order, the batch and the required order count. The reply is unwrapped by HttpResponseMapFunc
 * before the lifecycle binding is applied. On success it reaches the view as a message tagged
 * COMMIT_SUCCESS; on failure the error text goes to the view's onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.outStorage.sampling.SamplingConfirmContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class SamplingConfirmPresenter extends BaseRxPresenter<SamplingConfirmContact.View>
        implements SamplingConfirmContact.Presenter {

    /**
     * Tag placed on the success message so the view's onSuccess can recognise the commit result.
     */
    public static final int COMMIT_SUCCESS = 0x0110;

    @Inject
    public SamplingConfirmPresenter(){}

    @Override
    public void groupSampling(long OrderID, long BatchID, int needCount) {
        Params params = new Params();
        //需要人员ID
        params.put("UserID", BeltaRioApplication.component().sp().getInteger("user_id"));
        params.put("OrderID", OrderID);
        params.put("BatchID", BatchID);
        // needCount is sent under the key needOrderCount.
        params.put("needOrderCount", needCount);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().GroupSampling(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.onSuccess(MessageCreator.createMessage(data,COMMIT_SUCCESS));
                    }
                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
