/*
 * Loads the box list of an inbound order and the print data of one box mark for the receipt
 * screen. Each method builds Params and sends the request through the application's HTTP wrapper.
 * HttpResponseMapFunc unwraps the response, which is tied to the view's lifecycle, given the
 * shared schedulers and subscribed with a ProgressSubscriber on the view's context. Results reach
 * the view only through onSuccess with a message code or onError with the text.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.BoxInfoBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InMarkPrintBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.InReceiptContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * 项目： BeltaRio_PDA
 * <p/>
 * 入库收货展示界面
 */

public class InReceiptPresenter extends BaseRxPresenter<InReceiptContact.View> implements InReceiptContact.Presenter {

    /**
     * Message code for box print data; InRegisterPresenter.LOAD_ORDER_INFO has the same value
     * 0x100, so a code only has meaning within its own presenter.
     */
    public static final int LOAD_PRINT_INFO = 0X00000100;

    @Inject
    public InReceiptPresenter() {

    }

    @Override
    public void loadBoxList(long inID, long orderID, int operator,String inCode) {
        Params params = new Params();
        // An order code takes precedence over the numeric ID: with a non-empty inCode only InCode
        // is sent, and InID goes out only when inCode is null or empty, so the two keys never
        // travel together.
        if (TextUtils.isEmpty(inCode)) {
            params.put("InID", inID);
        } else {
            params.put("InCode", inCode);
        }
        params.put("ReceiptType", operator);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().boxListByInID(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<BoxInfoBean>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(List<BoxInfoBean> data) {
                        // Box lists are tagged with the fixed code 4096, which differs from
                        // LOAD_PRINT_INFO, so the view can tell the two results apart.
                        mView.onSuccess(MessageCreator.createMessage(data, 4096));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void loadBoxPrintInfo(long boxMarkID) {
        Params params = new Params(4);
        params.put("BoxMarkID", boxMarkID);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().boxListByBoxMarkID(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<InMarkPrintBean>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(List<InMarkPrintBean> data) {
                        // A null body stops here with no callback at all, so the view sees neither
                        // success nor error for it.
                        if (data == null) {
                            return;
                        }
                        mView.onSuccess(MessageCreator.createMessage(data, LOAD_PRINT_INFO));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }
}
