/*
 * Loads the two pick lists used when building a replenishment order by roadway: the area list, and
 * the roadway list for one chosen area. Both methods follow the same path. They build a Params
 * map, send it through the application component's http wrapper and the view's toLifecycle
 * transformer, and unwrap the body with HttpResponseMapFunc. The result goes to a view setter, or
 * an error string goes to onError. Both methods read mView straight away, so a view must be
 * attached before either is called.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.RoadwayInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentAcceptContract;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 创建补货单(按巷道生成)-获取巷道，库区列表Presenter实现
 * </pre>
 */
public class ReplenishmentAcceptPresenter extends BaseRxPresenter<ReplenishmentAcceptContract.View> implements ReplenishmentAcceptContract.Presenter {

    /**
     * Nothing is injected; the HTTP client and wrapper are taken from the static application
     * component on every call.
     */
    @Inject
    public ReplenishmentAcceptPresenter() {

    }

    @Override
    public void getAreaList() {
        // No keys are added, so the area request carries no filters.
        Params params = new Params();

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetAreaList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<String>>())
                .subscribe(new ProgressSubscriber<List<String>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<String> areaInfos) {
                        // The list goes straight to the view with no filtering, so an empty list
                        // reaches setAreaData unchanged.
                        mView.setAreaData(areaInfos);
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getRoadwayList(String area) {
        Params params = new Params();
        // The area string is sent as given under the key Area; this method does no null or empty
        // check.
        params.put("Area", area);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetTunnelList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<RoadwayInfo>>())
                .subscribe(new ProgressSubscriber<List<RoadwayInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<RoadwayInfo> roadwayInfos) {
                        // Each RoadwayInfo returned for the requested area is passed to the view
                        // in server order.
                        mView.setRoadwayData(roadwayInfos);
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }
}
