/*
 * Looks up a scanned barcode for the given member and passes the first matching replenishment
 * batch record to the view. A request built from Params goes through the shared HTTP wrapper, is
 * bound to the view's lifecycle, is unwrapped by HttpResponseMapFunc and is consumed by a
 * ProgressSubscriber built on the view's context. Every outcome ends in exactly one view callback,
 * either onSuccess or onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ReplenishmentBatchInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentScanContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class ReplenishmentScanPresenter extends BaseRxPresenter<ReplenishmentScanContract.View> implements ReplenishmentScanContract.Presenter {

    @Inject
    public ReplenishmentScanPresenter(){}
    @Override
    public void getGoodsInfo(int memberID, String barCode) {
        Params params = new Params();
        params.put("MemberID",memberID);
        params.put("BarCode",barCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().ReplenishUpDetail(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<ReplenishmentBatchInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReplenishmentBatchInfo> replenishmentBatchInfos) {
                        // A null or empty list counts as a failure and gets a fixed message, and
                        // the return keeps get(0) from throwing on an empty list.
                        if(replenishmentBatchInfos==null||replenishmentBatchInfos.size()==0){
                            mView.onError("补货单中不存在该条码的上架信息");
                            return;
                        }
                        // Only the first record is forwarded and any others are dropped. It is
                        // wrapped under code 272, which is 0x0110.
                        mView.onSuccess(MessageCreator.createMessage(replenishmentBatchInfos.get(0),272));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
