/*
 * Supports the scan step of outbound picking. requestOutCodeDetail loads the lines of an order,
 * and queryStorage looks up stock for one item at one position and batch. Each result goes to the
 * view in a message tagged REQUEST_DETAIL_SUCCESS or REQUEST_STORAGE_SUCCESS. Detail failures go
 * to queryDetailFailure and stock failures go to onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.B2BDownShelvesInfo;
import com.beltario.beltario_pda.ui.bean.StorageInfo;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BScanContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class B2BScanPresenter extends BaseRxPresenter<B2BScanContact.View>
        implements B2BScanContact.Presenter {
    /**
     * Tags the view matches on to route each result: 0x110 for order lines and 0x111 for stock
     * records.
     */
    public static final int REQUEST_DETAIL_SUCCESS = 0x110;
    public static final int REQUEST_STORAGE_SUCCESS = 0X111;

    @Inject
    public B2BScanPresenter() {
    }

    @Override
    public void requestOutCodeDetail(String outCode) {
        Params params = new Params();
        params.put("OutCode", outCode);
        // Sends type 2 to the same endpoint that B2BDownShelvesDetailPresenter calls with type 1.
        params.put("type", 0x2);
        BeltaRioApplication.component().httpWrapper().wrapper
                (BeltaRioApplication.component().http().
                        QuerySoldOutOrderDetail(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<B2BDownShelvesInfo>>())
                .subscribe(new ProgressSubscriber<List<B2BDownShelvesInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<B2BDownShelvesInfo> info) {
                        mView.onSuccess(MessageCreator.createMessage(info, REQUEST_DETAIL_SUCCESS));
                    }

                    @Override
                    protected void onError(String des) {
                        // Failures go to queryDetailFailure rather than onError, which keeps a
                        // failed order lookup apart from stock query errors.
                        mView.queryDetailFailure(des);
                    }
                });
    }

    @Override
    public void queryStorage(int commod, int stock, String pos, long batch) {
        Params params = new Params();
        params.put("CommodityID", commod);
        params.put("StockType", stock);
        params.put("PosCode", pos);
        params.put("ProductBatchID", batch);
        params.put("type",2);
        BeltaRioApplication.component().httpWrapper().wrapper
                (BeltaRioApplication.component().http().
                        QueryStockInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<StorageInfo>>())
                .subscribe(new ProgressSubscriber<List<StorageInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<StorageInfo> info) {
                        // The stock list is delivered as received, so an empty result reaches the
                        // view as a success.
                        mView.onSuccess(MessageCreator.createMessage(info, REQUEST_STORAGE_SUCCESS));
                    }

                    @Override
                    protected void onError(String des) {
                        mView.onError(des);
                    }
                });
    }
}
