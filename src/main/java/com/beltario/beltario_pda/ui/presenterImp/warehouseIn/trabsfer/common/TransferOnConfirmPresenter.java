/*
 * Sends one transfer-on to the server through SaveUpMove and reports the result to the view. The
 * member, commodity, amount, batch, stock type and target position go into a Params map under the
 * server's field names. The call passes through the HTTP wrapper and the view's toLifecycle
 * transformer. The mapped String result is then wrapped in a message tagged COMMIT_SUCCESS, while
 * failures reach the view as a plain string.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferOnConfirmContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class TransferOnConfirmPresenter extends BaseRxPresenter<TransferOnConfirmContact.View> implements TransferOnConfirmContact.Presenter {

    /**
     * This code has the same value, 0x110, as the codes in the other transfer presenters, so it
     * only tells messages apart within this one view.
     */
    public static final int COMMIT_SUCCESS = 0x110;

    @Inject
    public TransferOnConfirmPresenter() {
    }

    @Override
    public void commitTransferOn(int MemberId, int CommodityId, int Amout, long ProductBatchID, int StockType, String PosCodeTo) {
        Params params = new Params(1);
        params.put("MemberId", MemberId);
        params.put("CommodityId", CommodityId);
        params.put("Amout", Amout);
        params.put("ProductBatchID", ProductBatchID);
        params.put("StockType", StockType);
        params.put("PosCodeTo", PosCodeTo);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().SaveUpMove(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String returnCode) {
                        // The string the server returns is wrapped unchanged in the message.
                        mView.onSuccess(MessageCreator.createMessage(returnCode, COMMIT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
