/*
 * Drives the inbound step for pre-packed transfer orders. It looks up an order by code, looks up
 * the commodities on one tray of that order, and confirms the inbound of a list of trays. Each
 * request runs one chain: build Params, wrap the service call through the component's httpWrapper,
 * bind it to the view's lifecycle, unwrap the reply with HttpResponseMapFunc, apply the
 * HttpWrapper schedulers, and subscribe with a ProgressSubscriber on the view's context. Results
 * go to the single mView.onSuccess callback tagged with a code below. Errors arrive as a message
 * string at mView.onError.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreInContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * Description 预包入库相关请求
 */

public class PreInPresenter extends BaseRxPresenter<PreInContact.View> implements PreInContact.Presenter {
    /**
     * Tags sent with each result so the view's shared onSuccess can tell which request answered;
     * they only need to differ within this presenter, and other presenters reuse 0x100 and 0x101.
     */
    public static final int LOAD_TRANSFER_INFO = 0x100;
    public static final int LOAD_TRAY_INFO = 0x101;
    public static final int CONFIRM_IN = 0x108;

    @Inject
    public PreInPresenter() {
    }

    @Override
    public void loadTransferOrderInfo(final String transferCode) {
        Params params = new Params();
        params.put("UnitTransferCode", transferCode);
        // The lifecycle binding comes before the map, and any failure along the chain ends in the
        // onError override below as a plain message string rather than reaching onSuccess.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getUnitTransferIn(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<TransferOrderBean>())
                .compose(HttpWrapper.<TransferOrderBean>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TransferOrderBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TransferOrderBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_TRANSFER_INFO));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * Sends the order ID together with the tray code, so the caller must already hold the order ID
     * from an earlier lookup; the presenter keeps no order state of its own.
     */
    @Override
    public void loadPackageInfo(long unitTransferId, String trayCode) {
        Params params = new Params();
        params.put("UnitTransferID", unitTransferId);
        params.put("TrayCode", trayCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getUnitTrayIn(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<TrayCommodityBean>())
                .compose(HttpWrapper.<TrayCommodityBean>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TrayCommodityBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TrayCommodityBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_TRAY_INFO));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    @Override
    public void submitInInfo(long unitTransferId, List<Long> trayIdList, String transferCode) {
        // The order code, order ID and every chosen tray ID go in one request as a single list, so
        // all trays are confirmed together and the Boolean reply is passed on as is under
        // CONFIRM_IN.
        Params params = new Params(4);
        params.put("UnitTransferCode", transferCode);
        params.put("UnitTransferID", unitTransferId);
        params.put("TrayIDList", trayIdList);
        // MEMBER_ID is fetched from sp() on each submit rather than held in the presenter, so
        // whatever value is current at submit time is the one sent.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmUnitTransferIn(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<Boolean>())
                .compose(HttpWrapper.<Boolean>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_IN));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }
}
