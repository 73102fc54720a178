/*
 * Looks up the sampling record for a scanned carry code and passes it to the sampling scan view.
 * The code goes to the server under the key CarryCode. The reply is unwrapped into a
 * GroupOrderBean by HttpResponseMapFunc and bound to the view's lifecycle. It is delivered through
 * onSuccess tagged QUERY_SUCCESS, or through onError as text when the call fails.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.GroupOrderBean;
import com.beltario.beltario_pda.ui.contact.outStorage.sampling.SamplingScanContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class SamplingScanPresenter extends BaseRxPresenter<SamplingScanContact.View>
        implements SamplingScanContact.Presenter {

    //查询抽检成功
    public static final int QUERY_SUCCESS = 0x0110;

    @Inject
    public SamplingScanPresenter(){}

    @Override
    public void queryOrderSampling(String carryCode) {
        Params params = new Params();
        params.put("CarryCode", carryCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().QueryOrderSampling(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<GroupOrderBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupOrderBean data) {
                        // The bean arrives whole as the message payload; the view reads it back by
                        // the QUERY_SUCCESS tag.
                        mView.onSuccess(MessageCreator.createMessage(data,QUERY_SUCCESS));
                    }
                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
