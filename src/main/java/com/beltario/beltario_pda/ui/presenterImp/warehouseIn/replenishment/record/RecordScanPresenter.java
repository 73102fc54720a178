/*
 * Looks up the storage of a scanned item at a given position and sends the view to the detail
 * screen for the first match. The query is built from the position and the barcode, goes through
 * the shared HTTP wrapper, is bound to the view lifecycle and is unwrapped. Both "not found" and
 * request failures go to the view's scanError callback.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.RecordGoodInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.RecordScanContract;

import java.util.List;

import javax.inject.Inject;

public class RecordScanPresenter extends BaseRxPresenter<RecordScanContract.View> implements RecordScanContract.Presenter {

    @Inject
    public RecordScanPresenter(){}
    @Override
    public void getGoodInfo(final String stock, String keyWord) {
        Params params = new Params();
        params.put("PosCode",stock);
        params.put("BarCode",keyWord);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().QueryPosStorage(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<RecordGoodInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<RecordGoodInfo> recordGoodInfos) {
                        // A null or empty result is reported through scanError with a fixed text,
                        // and the return stops get(0) from running on an empty list.
                        if(recordGoodInfos ==null|| recordGoodInfos.size()==0){
                            mView.scanError("查无该商品");
                            return;
                        }
                        // Only the first storage record is handed to jumpToInfo, and any further
                        // matches are ignored.
                        mView.jumpToInfo(recordGoodInfos.get(0));
                    }

                    @Override
                    protected void onError(String message) {
                        // Request failures use the same scanError callback as an empty result, so
                        // the view handles both in one place.
                        mView.scanError(message);
                    }
                });
    }
}
