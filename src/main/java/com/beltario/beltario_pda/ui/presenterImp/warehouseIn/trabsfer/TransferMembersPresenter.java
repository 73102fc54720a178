/*
 * Fetches one page of member records from the server and gives the list to the view inside a
 * message whose code marks it as a first page or a later one. The request goes through the
 * application component's HTTP wrapper, then the view's toLifecycle transformer, then
 * HttpResponseMapFunc, and ends in a ProgressSubscriber. That subscriber sends the result or an
 * error string back to the view.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer.TransferMembersContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class TransferMembersPresenter extends BaseRxPresenter<TransferMembersContract.View> implements TransferMembersContract.Presenter {

    @Inject
    public TransferMembersPresenter() {
    }

    @Override
    public void getMembersList(final int page, int type) {
        Params params = new Params();
        // The page size is fixed at 10 whatever type is asked for. Pages count from 1, since only
        // page 1 gets the first-page code.
        params.put("PageSize", 10);
        params.put("PageCurrent", page);
        // type 290 loads the fast member list, any other type the mark member list
        BeltaRioApplication.component().httpWrapper()
                .wrapper(type == 290 ? BeltaRioApplication.component().http().getFastMemberList(params)
                        : BeltaRioApplication.component().http().getMarkMemberList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<MemberInfo>>())
                .subscribe(new ProgressSubscriber<List<MemberInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<MemberInfo> memberInfoList) {
                        // 272 for the first page, 288 for further pages
                        mView.onSuccess(MessageCreator.createMessage(memberInfoList, page == 1 ? 272 : 288));
                    }

                    @Override
                    protected void onError(String msg) {
                        // Failures reach the view only as a message string; no message object or
                        // code is built for them.
                        mView.onError(msg);
                    }
                });
    }
}
