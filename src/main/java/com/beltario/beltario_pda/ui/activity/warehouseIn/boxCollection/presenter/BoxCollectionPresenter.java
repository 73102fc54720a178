/*
 * Sends box-collection requests to the server and reports each outcome to the attached view. Every
 * method fills a Params map and passes the HTTP call through the shared wrapper. It then binds the
 * call to the view's lifecycle, unwraps the response body with HttpResponseMapFunc and subscribes
 * with a ProgressSubscriber built on the view's context. Success reaches mView.onSuccess as a
 * Message whose what field names the request, and failure reaches mView.onError as text. Because
 * mView is dereferenced while the chain is built, a view must be attached before any method is
 * called.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionPrintBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.contact.BoxCollectionContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class BoxCollectionPresenter extends BaseRxPresenter<BoxCollectionContact.View> implements BoxCollectionContact.Presenter {

    /**
     * These are the message codes the view switches on to tell which request succeeded. They must
     * stay distinct from each other and from any other code the same view handles.
     */
    public static final int CHECK_BOX_SUCCESS = 272;
    public static final int COMMODITY_MSG_SUCCESS = 273;
    public static final int CONFIRM_COLLECTION_SUCCESS = 274;
    public static final int DELETE_BOX_SUCCESS = 275;

    @Inject
    public BoxCollectionPresenter() {

    }

    @Override
    public void checkBox(String boxCode) {
        Params params = new Params();
        params.put("BoxCode", boxCode);
        // Only the box code is sent. The success payload is a plain string, forwarded unchanged
        // under CHECK_BOX_SUCCESS.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkBoxCodeOnly(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage(s, CHECK_BOX_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        // The error callback only forwards the message text; nothing is retried or
                        // reset.
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getCommodityMsg(String barCode, String posCode, int stockType) {
        Params params = new Params();
        params.put("BarCode", barCode);
        params.put("StockType", stockType);
        params.put("PosCode", posCode);
        // The logged-in member id is read from shared preferences under MEMBER_ID. Every request
        // in this class except checkBox sends it.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getCommodityBean(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<BoxCollectionCommodityBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(BoxCollectionCommodityBean boxCollectionCommodityBean) {
                        mView.onSuccess(MessageCreator.createMessage(boxCollectionCommodityBean, COMMODITY_MSG_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void confirmCollection(String boxCode, String posCode, List<BoxCollectionCommodityBean> list) {
        Params params = new Params(3);
        params.put("BoxCode", boxCode);
        params.put("PosCode", posCode);
        // The whole commodity list travels under one key, BoxList, alongside the box code, the
        // position code and the member id.
        params.put("BoxList", list);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmCollection(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<BoxCollectionPrintBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxCollectionPrintBean> list) {
                        mView.onSuccess(MessageCreator.createMessage(list, CONFIRM_COLLECTION_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void getBoxDetailList() {
        Params params = new Params(3);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getBoxCollectionList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<BoxCollectionPrintBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxCollectionPrintBean> list) {
                        // Unlike the other requests, this result uses the literal code 4096
                        // instead of a named constant. The view must check for that exact value to
                        // pick up the list.
                        mView.onSuccess(MessageCreator.createMessage(list, 4096));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void deleteBox(String boxId) {
        // The box is identified here by its id, sent as BoxID, not by its code, and the server
        // call used is invalidBox.
        Params params = new Params(3);
        params.put("BoxID", boxId);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().invalidBox(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage(s, DELETE_BOX_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
