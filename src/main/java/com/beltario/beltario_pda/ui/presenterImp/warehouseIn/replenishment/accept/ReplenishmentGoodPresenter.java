/*
 * Drives the goods pop-up of a roadway replenishment order: it loads the goods for an area and
 * tunnel, commits the chosen goods as an order, and deletes goods by code. Every request goes
 * through the component's http wrapper and the view's toLifecycle transformer, then
 * HttpResponseMapFunc. Success is reported through the single view method onSuccess, wrapped by
 * MessageCreator with one of this class's result codes. Failures reach onError as a string. mView
 * must be attached before any method runs.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.CommitReplenishmentBean;
import com.beltario.beltario_pda.ui.bean.ReplenishmentGoodInfo;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentGoodContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 创建补货单(按巷道生成)---补货商品列表页面(浮窗页面)，数据获取及提交Presenter实现
 * </pre>
 */
public class ReplenishmentGoodPresenter extends BaseRxPresenter<ReplenishmentGoodContract.View> implements ReplenishmentGoodContract.Presenter {

    /**
     * The three constants are the codes the view receives in onSuccess to tell which request
     * finished: 272 for the goods list, 304 for a commit, 305 for a delete.
     */
    public static final int REPLENISHMENT_GOODS_SUCCESS = 272;
    public static final int COMMIT_SUCCESS = 304;
    public static final int DELETE_SUCCESS = 305;

    @Inject
    public ReplenishmentGoodPresenter() {

    }

    @Override
    public void getGoodsList(String area, String tunnel) {
        Params params = new Params();
        // Tunnel and Area are both sent on every call; neither is checked for null or empty here.
        params.put("Tunnel", tunnel);
        params.put("Area", area);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetCommodityListByTunnel(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<ReplenishmentGoodInfo>>())
                .subscribe(new ProgressSubscriber<List<ReplenishmentGoodInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReplenishmentGoodInfo> goods) {
                        // For example, a list of five goods reaches the view as one message tagged
                        // 272, and an empty list is still tagged 272.
                        mView.onSuccess(MessageCreator.createMessage(goods, REPLENISHMENT_GOODS_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void commitReplenishment(List<CommitReplenishmentBean> commitList, int memberId, boolean isUrgent) {
        Params params = new Params();
        // MemberID and ISUrgent come from the caller. CreatBy is not passed in: it is read from
        // the stored integer under user_id at the moment of commit.
        params.put("MemberID", memberId);
        params.put("ISUrgent", isUrgent);
        params.put("CreatBy", BeltaRioApplication.component().sp().getInteger("user_id"));

        // The commit list is passed to SubmitCommodityList as its own argument, separate from the
        // Params map.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().SubmitCommodityList(commitList, params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String goods) {
                        // The server's string reply is forwarded under code 304; its content is
                        // not inspected here.
                        mView.onSuccess(MessageCreator.createMessage(goods, COMMIT_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void deleteReplenishmentGoods(List<String> goodCodes) {
        Params params = new Params();
        // The whole list of codes goes under the single key CommodityID, so one request covers
        // every listed good.
        params.put("CommodityID", goodCodes);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().deleteReplenishmentGoods(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String message) {
                        // The reply string is wrapped with code 305 so the view can tell a delete
                        // apart from a commit or a load.
                        mView.onSuccess(MessageCreator.createMessage(message, DELETE_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }
}
