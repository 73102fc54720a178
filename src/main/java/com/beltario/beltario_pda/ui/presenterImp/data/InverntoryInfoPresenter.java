/*
 * Queries stock information from the server for a type, a filter string and a list of fields to
 * return. It hands the parsed InventoryInfo list, or an error message, to the view.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.InventoryInfo;
import com.beltario.beltario_pda.ui.contact.data.InventoryInfoContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class InverntoryInfoPresenter extends BaseRxPresenter<InventoryInfoContact.View>
        implements InventoryInfoContact.Presenter {

    /**
     * Code sent with the parsed InventoryInfo list on success.
     */
    public static final int REQUEST_SUCCESS = 272;

    @Inject
    public InverntoryInfoPresenter() {
    }

    /**
     * where and showField are sent exactly as given. The member id is not a parameter: it is read
     * at call time from the application component's sp() store under MEMBER_ID, so it is whatever
     * value is stored at that moment.
     */
    @Override
    public void requestList(int type, String where, List<String> showField) {
        Params params = new Params();
        params.put("Type", type);
        params.put("Where", where);
        params.put("memberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("ShowField", showField);
        // HttpResponseMapFunc unwraps the response into List<InventoryInfo> before
        // ProgressSubscriber delivers it to onSuccess.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().posStorageQuery(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<InventoryInfo>>())
                .subscribe(new ProgressSubscriber<List<InventoryInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<InventoryInfo> data) {
                        mView.onSuccess(MessageCreator.createMessage(data, REQUEST_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
