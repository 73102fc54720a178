/*
 * Requests the lines of one outbound order from QuerySoldOutOrderDetail with type 1. The view gets
 * the resulting list tagged REQUEST_SUCCESS, or the error text from the subscriber.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.B2BDownShelvesInfo;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BDownShelvesDetailContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class B2BDownShelvesDetailPresenter extends BaseRxPresenter<B2BDownShelvesDetailContact.View>
        implements B2BDownShelvesDetailContact.Presenter {
    /**
     * Tag for MessageCreator messages, which lets the view recognise this request's result.
     */
    public static final int REQUEST_SUCCESS = 0x110;

    @Inject
    public B2BDownShelvesDetailPresenter() {
    }

    @Override
    public void requestOffList(String outCode) {
        Params params = new Params();
        params.put("OutCode", outCode);
        // B2BScanPresenter calls the same endpoint with type 2, while this screen always sends 1.
        params.put("type", 0x1);
        BeltaRioApplication.component().httpWrapper().wrapper
                (BeltaRioApplication.component().http().
                        QuerySoldOutOrderDetail(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<B2BDownShelvesInfo>>())
                .subscribe(new ProgressSubscriber<List<B2BDownShelvesInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<B2BDownShelvesInfo> info) {
                        // The list is passed on as received, with no empty check, so an empty list
                        // reaches the view as a success.
                        mView.onSuccess(MessageCreator.createMessage(info, REQUEST_SUCCESS));
                    }

                    @Override
                    protected void onError(String des) {
                        mView.onError(des);
                    }
                });
    }
}
