/*
 * Backs the outbound order list. requestOutOrder fetches a page of orders that match a key, and
 * requestDownShelvesList fetches the items waiting to come off the shelves for one order. Both use
 * the same chain: HTTP wrapper, view lifecycle binding, response mapping and ProgressSubscriber.
 * They differ in endpoint, parameters, result type and the tag that lets the view tell the two
 * results apart.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.B2BOutOrder;
import com.beltario.beltario_pda.ui.bean.DownShelvesOrder;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BOrderContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class B2BOrderPresenter extends BaseRxPresenter<B2BOrderContact.View>
        implements B2BOrderContact.Presenter {
    /**
     * REQUEST_SUCCESS tags pages of orders, and REQUEST_DOWNSHELVES_SUCCESS tags down-shelf lists.
     */
    public static final int REQUEST_SUCCESS = 0x110;
    public static final int REQUEST_DOWNSHELVES_SUCCESS = 0X111;

    @Inject
    public B2BOrderPresenter() {
    }

    /**
     * out is sent as the search key, size as PageSize and num as PageNumber. Each call returns a
     * single page, and the caller moves between pages by changing num.
     */
    @Override
    public void requestOutOrder(String out, int size, int num) {
        Params params = new Params();
        params.put("key",out);
        params.put("PageSize",size);
        params.put("PageNumber",num);
        BeltaRioApplication.component().httpWrapper().wrapper
                (BeltaRioApplication.component().http().
                        QuerySoldOutOrderList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<B2BOutOrder>>())
                .subscribe(new ProgressSubscriber<List<B2BOutOrder>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<B2BOutOrder> result) {
                        mView.onSuccess(MessageCreator.createMessage(result, REQUEST_SUCCESS));
                    }

                    @Override
                    protected void onError(String str) {
                        mView.onError(str);
                    }
                });
    }

    /**
     * Uses the same endpoint and parameter as SelectDownShelvesPresenter.requestDownShelvesList,
     * but the result carries this presenter's own tag, 0x111.
     */
    @Override
    public void requestDownShelvesList(String outCode) {
        Params params = new Params();
        params.put("OutCode",outCode);
        BeltaRioApplication.component().httpWrapper().wrapper
                (BeltaRioApplication.component().http().
                        QueryOutBeDownshelvesList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<DownShelvesOrder>>())
                .subscribe(new ProgressSubscriber<List<DownShelvesOrder>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<DownShelvesOrder> result) {
                        // An empty list is still delivered as a success, because no size check is
                        // made here.
                        mView.onSuccess(MessageCreator.createMessage(result, REQUEST_DOWNSHELVES_SUCCESS));
                    }

                    @Override
                    protected void onError(String str) {
                        mView.onError(str);
                    }
                });
    }
}
