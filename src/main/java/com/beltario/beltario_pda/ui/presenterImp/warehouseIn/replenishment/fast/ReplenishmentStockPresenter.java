/*
 * Fetches the candidate stock positions for a replenishment order, filtered by a keyword and a
 * stock type, and hands the list to the view. It follows the same request path as the other
 * presenters: Params go to the SelUpPos call, the call is bound to the view lifecycle and
 * unwrapped, and the result lands in a ProgressSubscriber that reports to onSuccess or onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ReplenishOnStock;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentStockContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class ReplenishmentStockPresenter extends BaseRxPresenter<ReplenishmentStockContract.View> implements ReplenishmentStockContract.Presenter {

    @Inject
    public ReplenishmentStockPresenter(){}

    @Override
    public void getStockList(String replenishID, String keyWord, int stockType) {
        Params params = new Params();
        params.put("ReplenishID",replenishID);
        // The free-text keyword is sent under the BarCode key, not under a key of its own.
        params.put("BarCode",keyWord);
        params.put("StockType",stockType);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().SelUpPos(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<ReplenishOnStock>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReplenishOnStock> replenishOnStocks) {
                        // Unlike the barcode lookup, the whole list is forwarded with no empty
                        // check, so an empty result still reaches onSuccess under code 272.
                        mView.onSuccess(MessageCreator.createMessage(replenishOnStocks,272));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
