/*
 * Runs the replenishment screen's server calls. Each method fills a Params map, wraps the matching
 * API call, ties it to the view's lifecycle and maps the response. It then hands the result to the
 * view's onSuccess, wrapped in a message tagged with a code, or passes the error text to onError.
 * The view tells results apart by that code, so LOAD_INFO, CONFIRM_RESULT, FINISH_ORDER and the
 * page codes must stay distinct. The presenter keeps no request state, and mView must be attached
 * before any call because every method dereferences it.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.presenter;

import com.annimon.stream.Stream;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownPosBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.ReplenishmentOrderInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.contact.DownContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownPresenter extends BaseRxPresenter<DownContact.View> implements DownContact.Presenter{
    /**
     * Message code for the order detail rows from loadReplenishInfo.
     */
    public static final int LOAD_INFO = 0X100;
    /**
     * Message code for a successful confirmReplenishResult submission.
     */
    public static final int CONFIRM_RESULT = 0X103;
    /**
     * Message code for a successful finishReplenish call.
     */
    public static final int FINISH_ORDER = 0X104;
    @Inject
    public DownPresenter() {

    }

    @Override
    public void loadReplenish(String replenishCode, int curPage) {
        // Pages are fixed at ten orders; curPage is sent unchanged, and whether it equals 1 picks
        // the message code below.
        Params params = new Params();
        params.put("ReplenishCode",replenishCode);
        params.put("PageNumber",curPage);
        params.put("PageSize",10);

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getReplenishOrder(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<ReplenishmentOrderInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReplenishmentOrderInfo> successBean) {
                        // first page replaces the list, later pages append
                        mView.onSuccess(MessageCreator.createMessage(successBean,curPage == 1 ? 0X1000 : 0X1001));
                    }

                    @Override
                    protected void onError(String message) {
                        // The error text goes to the view unchanged and carries no message code.
                        mView.onError(message);
                    }
                });
    }


    @Override
    public void loadPos(String commodityId, String posCode, int curPage) {
        Params params = new Params(3);
        params.put("PosCode", posCode);
        params.put("CommodityID", commodityId);
        // The member ID is not a parameter here; it is read from sp() under the key MEMBER_ID, so
        // it must be stored before this call.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("PageNumber", curPage);
        params.put("PageSize", 10);

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getSwitchPos(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<DownPosBean>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(List<DownPosBean> successBean) {
                        // first page replaces the list, later pages append
                        mView.onSuccess(MessageCreator.createMessage(successBean, curPage == 1 ? 0X1000 : 0X1001));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });


    }

    @Override
    public ArrayList<DownCommodityInfo> sortList(ArrayList<DownCommodityInfo> list) {

        // Sorts twice, first by PosCode and then by whether DownAmount is above zero. The second
        // sort keeps equal items in their earlier order, so rows with DownAmount zero or less come
        // first, and each group stays in PosCode order. For example, A1(3), B1(0), A2(0) becomes
        // A1, A2, B1 after the first sort and A2, B1, A1 after the second. A null list gives an
        // empty result.
        return (ArrayList<DownCommodityInfo>) Stream.ofNullable(list)
                .sortBy(DownCommodityInfo::getPosCode)
                .sortBy(value -> value.getDownAmount()>0)
                .toList();
    }

    @Override
    public void loadReplenishInfo(String replenishID) {
        Params params = new Params(3);
        // Only the order ID is sent; the reply is a list of commodity rows tagged LOAD_INFO.
        params.put("ReplenishID",replenishID);

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getReplenishOrderDetail(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<List<DownCommodityInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<DownCommodityInfo> successBean) {
                        mView.onSuccess(MessageCreator.createMessage(successBean,LOAD_INFO));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });

    }

    @Override
    public void confirmReplenishResult(String ReplenishID, String MemberID, DownCommodityInfo downCommodityInfo) {
        Params params = new Params(3);
        params.put("ReplenishID",ReplenishID);
        // downCommodityInfo must be non-null; its position ID and commodity ID identify the row
        // being confirmed.
        params.put("PosID",downCommodityInfo.getPosID());
        // The Amount field carries the item's DownAmount, not its Amount.
        params.put("Amount",downCommodityInfo.getDownAmount());
        params.put("CommodityID",downCommodityInfo.getCommodityID());
        params.put("MemberID",MemberID);

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmReplenishResult(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object successBean) {
                        // The response body is passed on as it is; the view tells it apart only by
                        // the CONFIRM_RESULT code.
                        mView.onSuccess(MessageCreator.createMessage(successBean,CONFIRM_RESULT));

                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });

    }

    @Override
    public void finishReplenish(String ReplenishID) {
        Params params = new Params(3);
        // Sends only the order ID; nothing here checks the order's rows first.
        params.put("ReplenishID",ReplenishID);

        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().finishReplenish(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object successBean) {
                        mView.onSuccess(MessageCreator.createMessage(successBean,FINISH_ORDER));

                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
}
