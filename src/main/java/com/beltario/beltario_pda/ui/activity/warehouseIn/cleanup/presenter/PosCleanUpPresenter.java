/*
 * Sends the clean-up screen's server requests through the application component's HTTP wrapper.
 * Each method builds Params, binds the call to the view's lifecycle with toLifecycle, unwraps the
 * response with HttpResponseMapFunc and subscribes with a ProgressSubscriber. Results go to
 * mView.onSuccess wrapped by MessageCreator with an integer code, and the view uses that code to
 * tell results apart. The view must be attached before any method runs, because each one reads
 * mView while building its chain.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCleanUpSettingBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCommodityHistoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.contact.PosCleanUpContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

public class PosCleanUpPresenter extends BaseRxPresenter<PosCleanUpContact.View> implements PosCleanUpContact.presenter{

    /**
     * Result codes for the confirm and warning calls, separate from the 4096 and 4097 used by list
     * loads.
     */
    public static final int CONFIRM_POS_CLEAN_UP = 256;
    public static final int EXCEPTION_SUCCESS = 257;

    @Inject
    public PosCleanUpPresenter() {
        super();
    }

    @Override
    public void getPosCommodityMsg(String posCode, PosCleanUpSettingBean settingBean, final int page) {
        Params params = new Params();
        params.put("PosCode", posCode);
        // The member ID comes from the component's shared preferences under MEMBER_ID, for both
        // this query and the history query.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("PageNum", page);
        // Every page asks for a fixed 10 rows, whatever the position or filter.
        params.put("PageSize", 10);
        params.put("PosType", settingBean.getPosType());
        params.put("PosStock", settingBean.getPosStock());

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getCleanUpPosCommodityMsg(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<PosCommodityBean>>(mView.provideContext()){
            @Override
            protected void onSuccess(List<PosCommodityBean> data) {
                // first page replaces the list, later pages append
                mView.onSuccess(MessageCreator.createMessage(data, page == 1 ? 4096 : 4097));
            }

            @Override
            protected void onError(String message) {
                // super.onError runs ProgressSubscriber's default error handling first, and then
                // the view is told as well.
                super.onError(message);
                mView.onError(message);
            }
        });
    }

    @Override
    public void confirmCleanUp(List<Long> posStorageIDList) {
        Params params = new Params(3);
        params.put("posStorageIds", posStorageIDList);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmCleanUpCommodity(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()){
            @Override
            protected void onSuccess(String data) {
                mView.onSuccess(MessageCreator.createMessage(data, CONFIRM_POS_CLEAN_UP));
            }
        });
    }

    @Override
    public void getClearPosHistory() {
        Params params = new Params(3);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getCleanUpPosHistoryMsg(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<PosCommodityHistoryBean>>(mView.provideContext()){
            @Override
            protected void onSuccess(List<PosCommodityHistoryBean> data) {
                // The history list uses code 4096, the same code as the first page of the
                // commodity query.
                mView.onSuccess(MessageCreator.createMessage(data, 4096));
            }

            @Override
            protected void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }
        });
    }

    @Override
    public void warnNotice(String commodityId, String posCode) {
        Params params = new Params(2);
        // AborType is always sent as 2 for this notice.
        params.put("AborType", 2);
        params.put("CommodityID", commodityId);
        params.put("PosCode", posCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().WarnNotice(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()){
            @Override
            protected void onSuccess(Object data) {
                mView.onSuccess(MessageCreator.createMessage(data, EXCEPTION_SUCCESS));
            }

            // Unlike the other calls, this override does not call super.onError, so only the view
            // handles the failure.
            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }
}
