/*
 * Fetches the detail rows for one box from the server and passes them to the view. getInfoDetail
 * builds the request parameters and sends them through the application's HTTP wrapper, bound to
 * mView.toLifecycle(). It unwraps the reply into a list of MarkDetailInfo under a
 * ProgressSubscriber, then hands the view either a success message or an error string.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.MarkDetailInfo;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.MarkOnInfoDetailContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class MarkOnInfoDetailPresenter extends BaseRxPresenter<MarkOnInfoDetailContract.View> implements MarkOnInfoDetailContract.Presenter {

    @Inject
    public MarkOnInfoDetailPresenter() {
    }

    @Override
    public void getInfoDetail(String boxCode, String memberId) {
        Params params = new Params();
        params.put("memberId", memberId);
        // The boxCode argument is sent under the key boxId.
        params.put("boxId", boxCode);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getMarkDetailInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<MarkDetailInfo>>())
                .subscribe(new ProgressSubscriber<List<MarkDetailInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<MarkDetailInfo> data) {
                        // The whole list is wrapped in one message for the view, with no filtering
                        // at this step.
                        mView.onSuccess(MessageCreator.createMessage(data));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

}
