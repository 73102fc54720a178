/*
 * Drives the outbound shortage screen by calling two HTTP endpoints and reporting the results to
 * the attached view. Each call builds a Params map that includes the MEMBER_ID value from sp(),
 * passes the request through the HTTP wrapper, composes it with the view's toLifecycle, unwraps
 * the reply with HttpResponseMapFunc and subscribes with a ProgressSubscriber. Success reaches the
 * view as a message tagged LOAD_OUT_INFO or CONFIRM_DIFF, and failures reach onError as text.
 * mView is dereferenced in both methods, so a view must be attached before either is called.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.bean.OutStockOfBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.contact.B2BOutOfStockContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

/**
 *
 * @Description: B2B出库缺货操作
 *
 */
public class B2BOutOfStockPresenter extends BaseRxPresenter<B2BOutOfStockContact.View> implements B2BOutOfStockContact.Presenter {

    @Inject
    public B2BOutOfStockPresenter() {
    }

    /**
     * The view tells the two replies apart by msg.what, so these two codes must stay distinct.
     */
    public static final int LOAD_OUT_INFO = 0x100;
    public static final int CONFIRM_DIFF = 0x110;


    @Override
    public void loadOutDetail(String barcode) {
        Params params = new Params();
        // The scanned barcode is sent under the key Code, together with the member ID added below.
        params.put("Code", barcode);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication
                .component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getOutStockOfInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<OutStockOfBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(OutStockOfBean response) {
                        // The parsed OutStockOfBean goes to the view inside the message, tagged
                        // LOAD_OUT_INFO.
                        mView.onSuccess(MessageCreator.createMessage(response, LOAD_OUT_INFO));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmDiff(String outId, String posCode) {
        Params params = new Params(4);
        // The order ID is passed as a String and is not parsed here, so its format is left to the
        // server.
        params.put("OutID", outId);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("PosCode", posCode);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmOutDiff(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        // The server's string reply is dropped and a null payload is sent. The
                        // view must react to the CONFIRM_DIFF code alone, not to the message
                        // payload.
                        mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_DIFF));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
