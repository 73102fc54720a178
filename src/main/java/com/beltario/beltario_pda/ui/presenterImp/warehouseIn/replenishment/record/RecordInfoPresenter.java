/*
 * Submits an out-of-stock record for a commodity at a position code, with an amount and an urgency
 * flag, and reports the result to the view. The request goes through the shared HTTP wrapper, is
 * tied to the view lifecycle and is unwrapped to a String. A ProgressSubscriber then reports the
 * outcome to either onSuccess or onError.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.RecordInfoContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class RecordInfoPresenter extends BaseRxPresenter<RecordInfoContract.View> implements RecordInfoContract.Presenter {

    /**
     * The value is 0x0110, which is 272, the same number the fast replenishment presenters pass to
     * createMessage.
     */
    public static final int COMMIT_SUCCESS = 0x0110;

    @Inject
    public RecordInfoPresenter(){}
    @Override
    public void submitOutInfo(int commodityID, String posCode, int amount, int isUrgent) {
        Params params = new Params(2);
        params.put("CommodityID",commodityID);
        params.put("PosCode",posCode);
        params.put("Amount",amount);
        params.put("ISUrgent",isUrgent);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().PickOOSRecordAdd(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // The server's String reply is passed on as the message payload, tagged
                        // with COMMIT_SUCCESS so the view can tell which result it received.
                        mView.onSuccess(MessageCreator.createMessage(s,COMMIT_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
