/*
 * Submits one group statistics entry to the server. It packs the member id, batch code and
 * assembly line into Params and sends them through the application's HttpWrapper.
 * HttpResponseMapFunc then unwraps the reply, and the view receives either the reply string or an
 * error message.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.data.GroupStatisticsContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import javax.inject.Inject;

public class GroupStatisticsPresenter extends BaseRxPresenter<GroupStatisticsContact.View>
        implements GroupStatisticsContact.Presenter {

    /**
     * Code sent along with the server's reply string when the submission succeeds.
     */
    public static final int REQUEST_SUBMIT_SUCCESS = 272;

    @Inject
    public GroupStatisticsPresenter() {
    }

    /**
     * 提交本次统计
     */
    @Override
    public void submitGroup(String memberId, String batchCode, String assemblyLne) {
        Params params = new Params(2);
        params.put("BatchCode", batchCode);
        params.put("AssemblyLne", assemblyLne);
        params.put("MemberID", memberId);
        // The reply string goes to the view unchanged under REQUEST_SUBMIT_SUCCESS. Failures
        // arrive as a message in mView.onError.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().groupStatisticsSubmit(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String data) {
                        mView.onSuccess(MessageCreator.createMessage(data, REQUEST_SUBMIT_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }


}
