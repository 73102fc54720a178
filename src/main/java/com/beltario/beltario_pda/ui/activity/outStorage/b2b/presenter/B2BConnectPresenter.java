/*
 * Drives the B2B outbound-connection screen. getOutOrderMsg yields a list of connection rows for a
 * scanned code, and confirmOutConnect confirms an outbound order. Each is an Rx chain that waits
 * 500 ms, builds its result, binds to the view's lifecycle and runs on HttpWrapper's schedulers.
 * Results reach the view as messages tagged OUT_CONNECT_MSG or CONFIRM_OUT_CONNECT. Failures go to
 * onInfoAlert, after the progress subscriber's own handling, rather than to onError.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BOutConnectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact.B2BConnectContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class B2BConnectPresenter extends BaseRxPresenter<B2BConnectContact.View> implements B2BConnectContact.Presenter {

    /**
     * Message tags for the view; their values overlap with B2BCollectPresenter's tags, so they
     * only tell apart this presenter's own results.
     */
    public static final int OUT_CONNECT_MSG = 256;
    public static final int CONFIRM_OUT_CONNECT = 257;

    @Inject
    public B2BConnectPresenter() {
    }

    @Override
    public void getOutOrderMsg(String code) {
        Params params = new Params();
        params.put("Code", code);
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, List<B2BOutConnectBean>>() {
                    @Override
                    public List<B2BOutConnectBean> call(Long aLong) {
                        List<B2BOutConnectBean> msgList = new ArrayList<B2BOutConnectBean>();
                        B2BOutConnectBean bean;
                        // Builds exactly three rows with i running from 0 to 2: shipment codes CH0
                        // to CH2, box codes XM0 to XM2 and SKU amounts 1 to 3, all sharing one
                        // outbound code and tray code. The scanned code does not change the rows.
                        for (int i = 0; i < 3; i++) {
                            bean = new B2BOutConnectBean();
                            bean.setOutCode("CK123456789");
                            bean.setShipmentCode("CH" + i);
                            bean.setBoxCode("XM" + i);
                            // nextInt(1000) gives an amount from 0 to 999 inclusive, drawn anew
                            // for each row on every call.
                            bean.setAmount(new Random().nextInt(1000));
                            bean.setTransport("物流");
                            bean.setSKUAmount(i + 1);
                            bean.setTrayCode("TP123");
                            // Warehouse and member names are read from the app's shared
                            // preferences under warehouse_name and MEMBER_NAME, once per row.
                            bean.setWareHouse(BeltaRioApplication.component().sp().getString("warehouse_name"));
                            bean.setMemberName(BeltaRioApplication.component().sp().getString("MEMBER_NAME"));
                            msgList.add(bean);
                        }
                        return msgList;
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<B2BOutConnectBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<B2BOutConnectBean> result) {
                        mView.onSuccess(MessageCreator.createMessage(result, OUT_CONNECT_MSG));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onInfoAlert(message);
                    }
                });
    }

    @Override
    public void confirmOutConnect(String outId) {
        Params params = new Params();
        params.put("OutID", outId);
        params.putUser();
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(new Func1<Long, Object>() {
                    @Override
                    public Object call(Long aLong) {
                        // Emits null, so the confirmation message has no payload and the view
                        // relies on the CONFIRM_OUT_CONNECT tag alone.
                        return null;
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_OUT_CONNECT));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onInfoAlert(message);
                    }
                });
    }
}
