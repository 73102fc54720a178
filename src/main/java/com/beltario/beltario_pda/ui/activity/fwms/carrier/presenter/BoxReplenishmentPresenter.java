/*
 * Sends the whole-box replenishment requests: the replenishment list, the goods to take down, the
 * check of a scanned box label, confirming the take-down, the boxes to put up, and confirming the
 * put-up. Every method fills a Params map and wraps the matching HTTP call. It passes the stream
 * through the view's lifecycle transformer, maps the response to a typed payload and subscribes
 * with a ProgressSubscriber bound to the view's context. Results go to mView.onSuccess as a
 * Message whose what code names the request, and error text goes to mView.onError. The only shared
 * state is mView, which every method uses, so a view must be attached before any call.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxReplenishmentBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.ReplenishGoodsDownBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.contact.BoxReplenishmentContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * 全货箱补货Presenter
 */
public class BoxReplenishmentPresenter extends BaseRxPresenter<BoxReplenishmentContact.View>
        implements BoxReplenishmentContact.Presenter {

    /**
     * These are the what codes the view switches on, because all six requests report through the
     * same onSuccess. They are distinct from 4096 and 4097, which the paged list request uses.
     */
    public static final int BOX_DOWN_GOODS_SUCCESS = 256; //获取下架商品信息成功
    public static final int SCAN_BOX_SUCCESS = 257; //扫描标签成功
    public static final int CONFIRM_BOX_DOWN_SUCCESS = 258; //确认下架成功
    public static final int UP_BOX_MESSAGE = 259; //获取上架数据
    public static final int CONFIRM_BOX_UP_SUCCESS = 260; //确认上架成功


    /**
     * Has no body and no dependencies, so the injector can build it directly.
     */
    @Inject
    public BoxReplenishmentPresenter() {
    }

    @Override
    public void getReplenishmentMessage(String boxCode, int page) {
        // MemberID is read from shared preferences and is sent as an empty string when no member
        // is stored. Page size is fixed at 10, so page 3 asks for rows 21 to 30.
        Params params = new Params(3);
        params.put("ReplenishCode", boxCode);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID",""));
        params.put("PagerIndex", page);
        params.put("PagerSize", 10);
        // HttpResponseMapFunc turns the wrapped response into the List<BoxReplenishmentBean>
        // payload before onSuccess sees it.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetReplenishInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxReplenishmentBean>>())
                .subscribe(new ProgressSubscriber<List<BoxReplenishmentBean>>(mView.provideContext()) {
                    // The page argument is captured by this callback. Page 1 gives what 4096, and
                    // any other page, for example 2, gives 4097.
                    @Override
                    protected void onSuccess(List<BoxReplenishmentBean> boxReplenishmentBeanList) {
                        // 第一页清空数据，其余页追加数据
                        mView.onSuccess(MessageCreator.createMessage(boxReplenishmentBeanList,
                                (page == 1) ? 4096 : 4097));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        // Failures reach the view only as text, with no what code.
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void getReplenishmentDownGooods(String replenishID) {
        // Only the replenish ID is sent, and the list of goods to take down comes back as
        // BOX_DOWN_GOODS_SUCCESS.
        Params params = new Params();
        params.put("ReplenishID", replenishID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetReplenishCommodityInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<ReplenishGoodsDownBean>>())
                .subscribe(new ProgressSubscriber<List<ReplenishGoodsDownBean>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(List<ReplenishGoodsDownBean> replenishGoodsDownBeanList) {
                        mView.onSuccess(MessageCreator.createMessage(replenishGoodsDownBeanList, BOX_DOWN_GOODS_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void CheckReplenishmentBoxResult(String commodityID,String posCode,String scanBox) {
        // The scanned label is sent as Code together with the commodity and position, so the
        // server checks the box against that pair.
        Params params = new Params();
        params.put("CommodityID", commodityID);
        params.put("PosCode", posCode);
        params.put("Code", scanBox);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().CheckBoxResult(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxMarkBean>>())
                .subscribe(new ProgressSubscriber<List<BoxMarkBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxMarkBean> boxMarkBeanList) {
                        mView.onSuccess(MessageCreator.createMessage(boxMarkBeanList,SCAN_BOX_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void confirmReplenishmentDown(String replenishID, boolean isEnd,List<String> markIdList) {
        // IsEndDown tells the server whether this take-down ends the replenishment. The whole list
        // of mark IDs goes in one request.
        Params params = new Params(3);
        params.put("ReplenishID", replenishID);
        params.put("IsEndDown", isEnd);
        params.put("MarkIDList", markIdList);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().DownShelvesResult(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // The server's string is ignored and the view always gets the fixed text
                        // 成功.
                        mView.onSuccess(MessageCreator.createMessage("成功",CONFIRM_BOX_DOWN_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void getReplenishBoxInfo(String replenishID) {
        Params params = new Params();
        params.put("ReplenishID", replenishID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetReplenishBoxInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BoxMarkBean>>())
                .subscribe(new ProgressSubscriber<List<BoxMarkBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BoxMarkBean> boxMarkBeanList) {
                        // An empty result shows a toast and sends no message, so the view only
                        // receives UP_BOX_MESSAGE with at least one box.
                        if(boxMarkBeanList.size() == 0){
                            BeltaRioApplication.component().toast().shortToast("没有查询到符合条件的数据");
                        }else{
                            mView.onSuccess(MessageCreator.createMessage(boxMarkBeanList, UP_BOX_MESSAGE));
                        }
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }

    @Override
    public void confirmReplenishmentUp(String replenishID, String posCode,List<String> markIdList) {
        // The put-up request carries the target position code and the mark IDs that were scanned.
        Params params = new Params(3);
        params.put("ReplenishID", replenishID);
        params.put("PosCode", posCode);
        params.put("MarkIDList", markIdList);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().UpShelvesResult(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // As with the take-down, only the fixed text 成功 is passed on, with
                        // CONFIRM_BOX_UP_SUCCESS.
                        mView.onSuccess(MessageCreator.createMessage("成功",CONFIRM_BOX_UP_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        mView.onError(errorMessage);
                    }
                });
    }
}
