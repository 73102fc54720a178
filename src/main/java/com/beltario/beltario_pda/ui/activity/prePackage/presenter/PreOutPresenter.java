/*
 * Handles outbound checking of pre-packed transfer orders: loading an order, confirming a checked
 * commodity unit against it, and confirming the whole order out. Two calls take a flag that picks
 * one of two service endpoints but keep the same result type and result code. Because of that, the
 * view cannot tell from the code which endpoint answered and must remember the flag it passed.
 * Every request uses the same wrap, bind, unwrap, schedule and subscribe chain as the other
 * presenters in this package.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreOutBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class PreOutPresenter extends BaseRxPresenter<PreOutContact.View> implements PreOutContact.Presenter {
    /**
     * Result tags for the view's onSuccess; LOAD_TRANSFER_INFO covers both order lookups and
     * CONFIRM_CHECK covers both check confirmations.
     */
    public static final int LOAD_TRANSFER_INFO = 0x100;
    public static final int LOAD_TRAY_INFO = 0x101;
    public static final int CONFIRM_CHECK = 0x102;
    public static final int CONFIRM_OUT = 0x108;

    @Inject
    public PreOutPresenter() {
    }

    /**
     * isOutTray true calls getUnitTransferOutTrayMsg and false calls getUnitTransferInMsg; either
     * reply is parsed into PreOutBean and reported under LOAD_TRANSFER_INFO.
     */
    @Override
    public void loadTransferOrderInfo(String billCode, boolean isOutTray) {
        Params params = new Params();
        params.put("UnitTransferCode", billCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(isOutTray ? BeltaRioApplication.component().http().getUnitTransferOutTrayMsg(params) :
                        BeltaRioApplication.component().http().getUnitTransferInMsg(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<PreOutBean>())
                .compose(HttpWrapper.<PreOutBean>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<PreOutBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(PreOutBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_TRANSFER_INFO));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * Sends the order ID with one commodity unit ID; isOutCheck true goes to confirmOutCheck and
     * false to transOrderConfirmInCheck, and either reply string is reported under CONFIRM_CHECK.
     */
    @Override
    public void submitCheckInfo(String billId, String commodityUnitId, boolean isOutCheck) {
        Params params = new Params(4);
        params.put("UnitTransferID", billId);
        params.put("CommodityUnitID", commodityUnitId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(isOutCheck ? BeltaRioApplication.component().http().confirmOutCheck(params)
                        : BeltaRioApplication.component().http().transOrderConfirmInCheck(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .compose(mView.<String>toLifecycle())
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_CHECK));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * Confirms the order out by its ID alone via transOrderConfirmOutCheck; the reply string
     * reaches the view under CONFIRM_OUT, whose value 0x108 matches PreInPresenter.CONFIRM_IN.
     */
    @Override
    public void confirmOrderOut(String billId) {
        Params params = new Params(4);
        params.put("UnitTransferID", billId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().transOrderConfirmOutCheck(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .compose(mView.<String>toLifecycle())
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_OUT));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }
}
