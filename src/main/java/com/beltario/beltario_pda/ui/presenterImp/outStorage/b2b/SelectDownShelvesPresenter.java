/*
 * Fetches the down-shelf list for one outbound order from QueryOutBeDownshelvesList. The view gets
 * the list tagged REQUEST_SUCCESS, or the error text through onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.DownShelvesOrder;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.SelectDownShelvesContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class SelectDownShelvesPresenter extends BaseRxPresenter<SelectDownShelvesContact.View>
        implements SelectDownShelvesContact.Presenter {
    /**
     * The tag the view matches to recognise this request's result.
     */
    public static final int REQUEST_SUCCESS = 0x110;

    @Inject
    public SelectDownShelvesPresenter() {
    }

    @Override
    public void requestDownShelvesList(String outCode) {
        Params params = new Params();
        // outCode is the only parameter sent.
        params.put("OutCode",outCode);
        BeltaRioApplication.component().httpWrapper().wrapper
                (BeltaRioApplication.component().http().
                        QueryOutBeDownshelvesList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<DownShelvesOrder>>())
                .subscribe(new ProgressSubscriber<List<DownShelvesOrder>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<DownShelvesOrder> result) {
                        // No empty check is made, so an empty list is delivered as a success and
                        // the view must handle it.
                        mView.onSuccess(MessageCreator.createMessage(result, REQUEST_SUCCESS));
                    }

                    @Override
                    protected void onError(String str) {
                        mView.onError(str);
                    }
                });
    }
}
