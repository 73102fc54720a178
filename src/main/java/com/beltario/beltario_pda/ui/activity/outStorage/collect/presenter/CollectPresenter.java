/*
 * Sends the two collection requests and reports each reply to the view as a Message tagged
 * GET_COLLECT_INFO or SUBMIT_COLLECT, with error text passed to the view's onError. Both methods
 * build a Params holding ScanCode, wrap the call through httpWrapper, map the response with
 * HttpResponseMapFunc, tie the stream to the view's lifecycle and apply the shared scheduler
 * transformer before subscribing with a progress subscriber.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.collect.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.bean.CollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.contact.CollectContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

/**
 * 加载集货信息并确认集货
 */
public class CollectPresenter extends BaseRxPresenter<CollectContact.View> implements CollectContact.Presenter {
    /**
     * Message what values; CollectActivity's switch relies on these two being distinct.
     */
    public static final int GET_COLLECT_INFO = 256;
    public static final int SUBMIT_COLLECT = 257;

    @Inject
    public CollectPresenter() {
    }

    @Override
    public void loadCollectInfo(String code) {
        Params params = new Params(4, false);
        // The lookup sends only the code scanned in step one.
        params.put("ScanCode", code);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http()
                        .loadCollectInfo(params))
                .map(new HttpResponseMapFunc<CollectBean>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<CollectBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(final CollectBean collectBean) {
                        // The bean goes into msg.obj, which the activity casts back to
                        // CollectBean.
                        mView.onSuccess(MessageCreator.createMessage(collectBean, GET_COLLECT_INFO));

                    }

                    @Override
                    protected void onError(String error) {
                        // The parent handler runs first, then the view gets the same text.
                        super.onError(error);
                        mView.onError(error);
                    }
                });
    }

    @Override
    public void confirmCollect(String code, long collectID) {
        Params params = new Params(4, false);
        params.put("ScanCode", code);
        // The collection ID from the loaded info goes with the same ScanCode that loaded it.
        params.put("CollectID", collectID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http()
                        .confirmBatchCollect(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        // For SUBMIT_COLLECT the activity reads only what, not the result object.
                        mView.onSuccess(MessageCreator.createMessage(result, SUBMIT_COLLECT));
                    }

                    @Override
                    protected void onError(String error) {
                        super.onError(error);
                        mView.onError(error);
                    }
                });
    }
}
