/*
 * Handles the review screen's two server calls: looking up the goods for a scanned code, and
 * submitting a review for an order and a box. Each call builds a Params body and passes the
 * service request through the application's HTTP wrapper. It binds the request to the view's
 * lifecycle, unwraps the reply with HttpResponseMapFunc and reports back through a
 * ProgressSubscriber. Results reach the view's onSuccess as messages tagged with one of the three
 * request codes below, so a single view callback can tell the outcomes apart.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.bigReview;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ReviewGoodsBean;
import com.beltario.beltario_pda.ui.contact.outStorage.bigReview.ReviewContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class ReviewPresenter extends BaseRxPresenter<ReviewContact.View>
        implements ReviewContact.Presenter {

    /**
     * Tags handed to MessageCreator with each result. The view's onSuccess receives all three, so
     * it tells the outcomes apart by these values alone.
     */
    public static final int REQUEST_GOODS_SUCCESS = 4641;
    public static final int REQUEST_SUBMIT_SUCCESS = 4642;
    public static final int REQUEST_SUBMIT_FAIL = 4643;

    @Inject
    public ReviewPresenter(){}

    @Override
    public void getGoodsInfo(String barCode) {
        Params params = new Params(4, false);
        params.put("code", barCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getOrderInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<ReviewGoodsBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReviewGoodsBean> data) {
                        // The decoded list of goods travels as the message payload under the
                        // REQUEST_GOODS_SUCCESS tag.
                        mView.onSuccess(MessageCreator.createMessage(data,REQUEST_GOODS_SUCCESS));
                    }
                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void submitReview(int memberId, long orderId, String boxCode) {
        Params params = new Params(3,false);
        params.put("memberId",memberId);
        params.put("orderId",orderId);
        params.put("boxCode",boxCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().submitReview(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String message) {
                        mView.onSuccess(MessageCreator.createMessage(message,REQUEST_SUBMIT_SUCCESS));
                    }
                    @Override
                    protected void onError(String message) {
                        // A failed submit reaches the view twice: first as error text, then as a
                        // REQUEST_SUBMIT_FAIL message carrying the same text. This lets the screen
                        // react to the failure through its onSuccess path as well.
                        mView.onError(message);
                        mView.onSuccess(MessageCreator.createMessage(message,REQUEST_SUBMIT_FAIL));
                    }
                });
    }
}
