/*
 * Queries the paged list of fast replenishment orders with filters, and re-locks one order for the
 * current user. Both requests go through the component's http wrapper, the view's toLifecycle
 * transformer and HttpResponseMapFunc. Results reach the view's onSuccess via MessageCreator with
 * a code: 272 or 288 for list pages, 304 for a re-lock. Errors reach onError as a string.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ReplenishmentInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentListContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.text.MessageFormat;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 上架快速补货------补货列表Presenter实现
 * </pre>
 */
public class ReplenishmentListPresenter extends BaseRxPresenter<ReplenishmentListContract.View> implements ReplenishmentListContract.Presenter {

    /**
     * Code sent with a successful re-lock reply.
     */
    public static final int RELOCK_SUCCESS = 304;

    @Inject
    public ReplenishmentListPresenter() {
    }

    @Override
    public void getReplenishmentList(String replenishCode, String createByNumber,
                                     String startTime, String endTime,
                                     boolean isByLogin, int userId, boolean isByUrGent, int pageIndex) {
        Params params = new Params();
        params.put("ReplenishCode", replenishCode);
        params.put("CreateBy", createByNumber);
        // An empty start day is sent as an empty string; any other value D becomes "D 00:00:00".
        // EndTime turns D into "D 23:59:59", so a range whose start and end are the same day
        // covers that whole day.
        params.put("BeginTime", "".equals(startTime) ? "" : MessageFormat.format("{0} 00:00:00", startTime));
        params.put("EndTime", "".equals(endTime) ? "" : MessageFormat.format("{0} 23:59:59", endTime));
        // ISByLogin is always sent; LoginID is added only when it is true.
        params.put("ISByLogin", isByLogin);
        if (isByLogin) {
            params.put("LoginID", userId);                        //查询本人创建的单据才传递该值
        }
        // The urgency flag is sent as given on every call.
        params.put("ISUrGent", isByUrGent);
        params.put("PageIndex", pageIndex);
        // Pages hold 10 orders and pageIndex starts at 1, because page 1 is the one tagged 272
        // below.
        params.put("PageSize", 10);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().QueryRplenish(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<ReplenishmentInfo>())
                .subscribe(new ProgressSubscriber<ReplenishmentInfo>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ReplenishmentInfo replenishmentInfo) {
                        // Only getDataList() from the paged wrapper reaches the view. For example,
                        // pageIndex 1 is tagged 272 and pageIndex 3 is tagged 288.
                        mView.onSuccess(MessageCreator.createMessage(replenishmentInfo.getDataList(), pageIndex == 1 ? 272 : 288));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void reLockReplenish(int replenishID) {
        Params params = new Params();
        // The user id comes from the stored integer under user_id, not from the caller.
        int userId = BeltaRioApplication.component().sp().getInteger("user_id");
        params.put("userId", userId);
        params.put("ReplenishID", replenishID);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().ReLockReplenish(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String message) {
                        // The reply string is forwarded unchanged with code 304.
                        mView.onSuccess(MessageCreator.createMessage(message, RELOCK_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }
}
