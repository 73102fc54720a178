/*
 * Sends the three collection steps to the server and reports each outcome to the view under
 * message codes 1, 2 and 3. Each method builds Params, wraps the service call through the
 * application's HTTP wrapper, binds it to the view lifecycle, unwraps the body with
 * HttpResponseMapFunc and subscribes with a ProgressSubscriber. The two check calls turn the
 * returned GroupCollectBean into ready-made text for the view, while confirmCollect forwards the
 * raw result. No state is kept between calls, so confirmCollect needs both codes supplied again.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupCollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupCollectContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

/**
 * 集运集包
 */

public class GroupCollectPresenter extends BaseRxPresenter<GroupCollectContact.View> implements GroupCollectContact.Presenter {

    /**
     * Code 1 carries the text naming the area a batch is already collected to, 2 the occupancy
     * text for an area, and 3 the raw confirm result.
     */
    public static final int CHECK_BATCH_INFO = 1;
    public static final int CHECK_COLLECT_INFO = 2;
    public static final int CONFIRM_COLLECT = 3;

    @Inject
    public GroupCollectPresenter() {
    }

    @Override
    public void checkBatchCode(String batchCode) {
        // Sends only the batch code, using the same Params form as confirmCollect.
        Params params = new Params(4, true);
        params.put("BatchCode", batchCode);

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkBatchInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<GroupCollectBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupCollectBean result) {
                        // When the server returns no bean, the view receives no message at all.
                        // Otherwise the text ends with the area from getCollectCode; for example,
                        // code A01 gives a prompt ending in A01.
                        if (result != null) {
                            mView.onSuccess(MessageCreator.createMessage("当前波次已确认集货到集货地：" + result.getCollectCode(), CHECK_BATCH_INFO));
                        }

                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void checkCollectInfo(String collectCode) {
        // Built with the no-argument Params, unlike the other two calls, and it carries only the
        // area code.
        Params params = new Params();
        params.put("CollectCode", collectCode);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkCollectInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<GroupCollectBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupCollectBean result) {
                        // A non-null bean makes the text name the occupying batch from
                        // getBatchCode. A null bean still reaches the view under code 2 with an
                        // empty string, so the view gets code 2 in both cases and tells them apart
                        // by whether the text is empty.
                        if (result != null) {
                            mView.onSuccess(MessageCreator.createMessage("当前集货地已被波次：" + result.getBatchCode() + "占用", CHECK_COLLECT_INFO));
                        } else {
                            mView.onSuccess(MessageCreator.createMessage("", CHECK_COLLECT_INFO));
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    @Override
    public void confirmCollect(String batchCode, String collectCode) {
        // Sends both codes in one request; the reply is typed as Object and forwarded unchanged
        // under code 3.
        Params params = new Params(4, true);
        params.put("BatchCode", batchCode);
        params.put("CollectCode", collectCode);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmCollect(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object result) {
                        mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_COLLECT));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
