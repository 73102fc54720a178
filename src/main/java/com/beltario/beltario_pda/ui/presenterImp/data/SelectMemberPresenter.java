/*
 * Pages through the member list on the server. Each call asks for one page of ten members and
 * delivers the parsed MemberInfo list, or an error message, to the view.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.contact.data.SelectMemberContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class SelectMemberPresenter extends BaseRxPresenter<SelectMemberContact.View>
        implements SelectMemberContact.Presenter {

    /**
     * Code sent with each page of members.
     */
    public static final int REQUEST_MEMBER_SUCCESS = 272;

    @Inject
    public SelectMemberPresenter() {
    }

    /**
     * pageNum is sent unchanged as PageCurrent, so the caller must track which page comes next.
     * The page size is fixed at 10, and the view receives only the requested page, not a list
     * built up across calls.
     */
    @Override
    public void getMembersList(int pageNum) {
        Params params = new Params();
        params.put("PageSize", 10);
        params.put("PageCurrent", pageNum);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getFastMemberList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<MemberInfo>>())
                .subscribe(new ProgressSubscriber<List<MemberInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<MemberInfo> data) {
                        mView.onSuccess(MessageCreator.createMessage(data, REQUEST_MEMBER_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
