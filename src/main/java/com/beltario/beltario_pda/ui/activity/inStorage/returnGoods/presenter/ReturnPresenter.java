/*
 * Supplies the return-goods screen with a list of carriers, a face-code check and a registration
 * confirmation, each built locally after a short timer rather than taken from a server reply.
 * Every method runs the same chain: a timer emits once, map builds the result,
 * HttpWrapper.SCHEDULERS_TRANSFORMER sets the threads, mView.toLifecycle ties the stream to the
 * view, and a ProgressSubscriber delivers it. On success, MessageCreator wraps the result with one
 * of three what-codes so the view's single onSuccess can tell the calls apart. Failures reach
 * mView.onError after the subscriber's own error handling. A view must be attached before any
 * method is called, since mView is read while the chain is built.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.presenter;

import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean.ExpressDeliveryBean;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.contact.ReturnContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ReturnPresenter extends BaseRxPresenter<ReturnContact.View> implements ReturnContact.Presenter {

    /**
     * These what-codes are carried in the Message handed to the view, and the view switches on
     * them, so each must stay distinct from the other two.
     */
    public static final int EXPRESS_DELIVERY_MSG = 0x100; //快递信息
    public static final int CHECK_FACE_CODE = 0x101; //校验面单号
    public static final int CONFIRM_RETURN_REGISTER = 0x102; //确认寄回登记

    @Inject
    public ReturnPresenter() {
    }

    @Override
    public void getExpressDeliveryMsg() {
        Params params = new Params();
        params.putMember();

        //模拟数据
        Observable.timer(500, TimeUnit.MICROSECONDS)
                .map(aLong -> {
                    List<ExpressDeliveryBean> msgs = new ArrayList<>();
                    // Builds five carriers, with i running from 0 to 4: the ID is the digit and
                    // the name is "顺丰" followed by the digit, so i = 3 gives ID "3" and name
                    // "顺丰3".
                    for (int i = 0; i < 5; i++) {
                        ExpressDeliveryBean item = new ExpressDeliveryBean();
                        item.setTransGroupID(i + "");
                        item.setTransGroupName("顺丰" + i);
                        msgs.add(item);
                    }
                    return msgs;
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<List<ExpressDeliveryBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ExpressDeliveryBean> bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, EXPRESS_DELIVERY_MSG));
                    }

                    @Override
                    protected void onError(String message) {
                        // The parent handler runs first, so whatever ProgressSubscriber does on
                        // failure happens before the screen reacts.
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void checkFaceCode(String faceCode, ExpressDeliveryBean item) {
        Params params = new Params();
        params.put("FaceCode", faceCode);
        // item must not be null, because its ID is read before the stream starts.
        params.put("TransGroupID", item.getTransGroupID());

        Observable.timer(500, TimeUnit.MICROSECONDS)
                .map(aLong -> {
                    // The scanned code is echoed back as both face ID and face code, and no field
                    // of the result comes from item.
                    ExpressDeliveryBean resultItem = new ExpressDeliveryBean();
                    resultItem.setFaceID(faceCode);
                    resultItem.setFaceCode(faceCode);
                    return resultItem;
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ExpressDeliveryBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ExpressDeliveryBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, CHECK_FACE_CODE));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmRegister(List<ExpressDeliveryBean> returnBeans) {
        Params params = new Params();

        //模拟数据
        Observable.timer(500, TimeUnit.MICROSECONDS)
                .map(aLong -> null)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object object) {
                        mView.onSuccess(MessageCreator.createMessage(object, CONFIRM_RETURN_REGISTER));
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }
}
