/*
 * Drives taking pre-packed trays down for outbound. It loads an order by code, lists the trays
 * found at one position code for that order, and confirms that a single tray has been taken down.
 * Each request follows the same wrap, bind, unwrap, schedule and subscribe chain as the inbound
 * presenter. Results are tagged with the codes below before reaching the view's shared onSuccess.
 * Order and tray IDs come in as strings and are sent unchanged. Nothing is stored between calls,
 * so the view supplies the order ID each time.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderInfoBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.contact.PreOutDownContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class PreOutDownPresenter extends BaseRxPresenter<PreOutDownContact.View> implements PreOutDownContact.Presenter {
    /**
     * Result tags for the view's onSuccess; their values overlap with codes in other presenters,
     * so they are only meaningful against this presenter's view.
     */
    public static final int LOAD_TRANSFER_INFO = 0x100;
    public static final int LOAD_POS_TRAY_INFO = 0x101;
    public static final int TRAY_CONFIRM_DOWN = 0x102;

    @Inject
    public PreOutDownPresenter() {
    }

    @Override
    public void loadTransferOrderInfo(String billCode) {
        Params params = new Params();
        params.put("UnitTransferCode", billCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getUnitTransferDown(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<TransferOrderInfoBean>())
                .compose(HttpWrapper.<TransferOrderInfoBean>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<TransferOrderInfoBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(TransferOrderInfoBean result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_TRANSFER_INFO));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * Returns every tray at the given position as one List of TrayCommodityBean under
     * LOAD_POS_TRAY_INFO, so the view must read that payload as a list rather than a single bean.
     */
    @Override
    public void loadPosTrayInfo(String billId, String posCode) {
        Params params = new Params();
        params.put("UnitTransferID", billId);
        params.put("PosCode", posCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getOutDownPosTrayMsg(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<TrayCommodityBean>>())
                .compose(HttpWrapper.<List<TrayCommodityBean>>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<TrayCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<TrayCommodityBean> result) {
                        mView.onSuccess(MessageCreator.createMessage(result, LOAD_POS_TRAY_INFO));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * Confirms one tray per call; to take down three trays the view makes three calls, and each
     * reply string is forwarded under TRAY_CONFIRM_DOWN.
     */
    @Override
    public void trayConfirmDown(String billId, String trayId) {
        Params params = new Params(4);
        params.put("UnitTransferID", billId);
        params.put("TrayID", trayId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmTrayDown(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .compose(mView.<String>toLifecycle())
                .compose(HttpWrapper.<String>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        mView.onSuccess(MessageCreator.createMessage(result, TRAY_CONFIRM_DOWN));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }
}
