/*
 * Loads the goods list of one replenishment order for the detail screen of fast replenishment. The
 * request goes through the component's http wrapper, the view's toLifecycle transformer and
 * HttpResponseMapFunc. The resulting list reaches the view's onSuccess through MessageCreator,
 * with a code chosen by page number.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;
import com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment.ReplenishmentDetailContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 * desc   : 上架快速补货-----------补货单详情------补货相关商品---商品列表的获取Presenter实现
 * </pre>
 */
public class ReplenishmentDetailPresenter extends BaseRxPresenter<ReplenishmentDetailContract.View> implements ReplenishmentDetailContract.Presenter {

    @Inject
    public ReplenishmentDetailPresenter() {

    }

    @Override
    public void getGoodsList(int ReplenishID, int page) {
        Params params = new Params();
        params.put("ReplenishID", ReplenishID);
        // flag is fixed at 2 here, while ReplenishmentOffPresenter.loadNextGood calls the same
        // endpoint with flag 1.
        params.put("flag", 2);

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().QueryReplenishCommodity(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<ReplenishOffBean>>())
                .subscribe(new ProgressSubscriber<List<ReplenishOffBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReplenishOffBean> goods) {
                        // Example: page 1 is tagged 272 and page 2 or higher is tagged 288, so the
                        // view can tell a first load from a later one.
                        mView.onSuccess(MessageCreator.createMessage(goods, page == 1 ? 272 : 288));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }
}
