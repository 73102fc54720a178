/*
 * Sends one batch-info query for a line number to the server and hands the result to the view. The
 * request goes through the app's HTTP wrapper and is tied to the view's lifecycle. The response is
 * then unwrapped into a GroupBatchBean. The view receives it in a Message tagged GET_BATCH_INFO,
 * or receives the error text instead.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact.GroupQueryContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class GroupQueryPresenter extends BaseRxPresenter<GroupQueryContact.View> implements GroupQueryContact.Presenter {

    /**
     * Value of Message.what on a successful batch query, so the view's single onSuccess can tell
     * this result apart.
     */
    public static final int GET_BATCH_INFO = 0x01;

    @Inject
    public GroupQueryPresenter() {
    }

    @Override
    public void getBatchInfo(String lineNumber) {
        Params params = new Params(4);
        // The line number is sent as given, with no empty check; an empty or null value reaches
        // the server unchanged.
        params.put("LineNumber", lineNumber);
        // Lifecycle composition comes before unwrapping here, so the request stops being delivered
        // once the view's lifecycle ends. HttpResponseMapFunc turns the wrapped response into the
        // GroupBatchBean the subscriber expects.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().queryGroupBatchInfo(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<GroupBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(GroupBatchBean bean) {
                        // The bean is wrapped with GET_BATCH_INFO as its tag; a null bean is
                        // passed on unchecked.
                        mView.onSuccess(MessageCreator.createMessage(bean, GET_BATCH_INFO));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

}
