/*
 * Sends one down-shelf confirmation for an outbound order to ConfirmDownshelves. The view then
 * gets the server's string reply tagged COMFIRM_SUCCESS, or the error text if the call fails.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.outStorage.b2b.B2BOffConfirmContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class B2BOffConfirmPresenter extends BaseRxPresenter<B2BOffConfirmContact.View>
        implements B2BOffConfirmContact.Presenter {
    public static final int COMFIRM_SUCCESS = 0x110;

    @Inject
    public B2BOffConfirmPresenter() {
    }

    /**
     * Each argument fills one request field: num goes to OutCode, shelvesCodes to ShelvesCode,
     * commodityID to CommodityID, pos to PosCode, productbatch to ProductBatchID, stock to
     * StockType and amount to Amount.
     */
    @Override
    public void B2bComfirmOff(String num, String shelvesCodes, int commodityID, String pos,
        long productbatch, int stock, int amount) {
        Params params = new Params();
        // The user ID is not a parameter. It is read from the sp() store under user_id each time
        // this method runs.
        params.put("UserID", BeltaRioApplication.component().sp().getInteger("user_id"));
        params.put("OutCode",num);
        params.put("ShelvesCode",shelvesCodes);
        params.put("CommodityID",commodityID);
        params.put("PosCode",pos);
        params.put("ProductBatchID",productbatch);
        params.put("StockType",stock);
        params.put("Amount",amount);
        BeltaRioApplication.component().httpWrapper().wrapper
                (BeltaRioApplication.component().http().
                        ConfirmDownshelves(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String info) {
                        // The view receives the raw reply string, with no further checks.
                        mView.onSuccess(MessageCreator.createMessage(info, COMFIRM_SUCCESS));
                    }

                    @Override
                    protected void onError(String des) {
                        mView.onError(des);
                    }
                });
    }
}
