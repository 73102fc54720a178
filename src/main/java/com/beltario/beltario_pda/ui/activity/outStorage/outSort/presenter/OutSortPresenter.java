/*
 * Drives the outbound sorting screen. Each network method builds a Params request, sends it
 * through the app component's http wrapper, unwraps the reply with HttpResponseMapFunc and reports
 * back to the bound view. Success results are wrapped by MessageCreator with one of the integer
 * codes declared here, so the view's single onSuccess can tell them apart, while failures reach
 * onError as text. Commodity lists pass through sortList before they reach the view. Every chain
 * is bound to mView.toLifecycle() and shows progress with the view's context, so mView must be
 * attached before any call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.ContainerBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCompleteBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.contact.OutSortContact;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OutSortPresenter extends BaseRxPresenter<OutSortContact.View> implements OutSortContact.Presenter {

    //初次加载分拣列表查询
    public static final int CHECK_TASKING = 1;
    //接受完任务之后直接加载
    public static final int ACCEPT_TASK = 2;
    //确认分拣
    public static final int CONFIRM_SORT = 3;
    //完成分拣
    public static final int FINISH_SORT = 4;
    //请求异常通知
    public static final int REQUEST_NOTICE_SUCCESS = 5;
    //库位重推
    public static final int RENEW_POS = 6;

    /**
     * Result code for a successful container check; the view receives the ContainerBean with it.
     */
    public static final int CHECK_CONTAINER_SUCCESS = 7;

    /**
     * Result code for a successful container bind; the view receives the server's string reply
     * with it.
     */
    public static final int BIND_CONTAINER_SUCCESS = 8;

    /**
     * Injection entry point; the class declares only constants, so each instance carries just the
     * state inherited from BaseRxPresenter, including mView.
     */
    @Inject
    public OutSortPresenter() {

    }

    @Override
    public void checkSortTasking() {

        // Loads the current sort detail with no query fields; unlike loadSortDetail, a null or
        // empty result is not rejected here but sorted into an empty list and passed on under
        // CHECK_TASKING.
        Params params = new Params(3);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().loadSortDetail(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<ArrayList<OutCommodityBean>>()).subscribe(new ProgressSubscriber<ArrayList<OutCommodityBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(ArrayList<OutCommodityBean> result) {

                mView.onSuccess(MessageCreator.createMessage(sortList(result), CHECK_TASKING));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });


    }


    @Override
    public void loadOutOrder(String outCode, String memberId, int pageNumber) {
        Params params = new Params(3);
        params.put("PageNumber", pageNumber);
        // Pages hold 10 orders; pageNumber is sent as given, so the caller tracks which page comes
        // next.
        params.put("PageSize", 10);
        params.put("MemberID", memberId);
        params.put("OutCode", outCode);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().loadOutOrder(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<ArrayList<OutOrderBean>>()).subscribe(new ProgressSubscriber<ArrayList<OutOrderBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(ArrayList<OutOrderBean> result) {

                // Order pages are tagged with the literal 4096 rather than one of the constants
                // above, so the view has to match that number.
                mView.onSuccess(MessageCreator.createMessage(result, 4096));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }


    @Override
    public void acceptSortTask(long outId) {
        Params params = new Params(3);
        params.put("OutID", outId);
        //先接受任务，再加载分拣明细
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().acceptSortTask(params)).map(new HttpResponseMapFunc<Object>())
                .flatMap(o -> {
                    // Runs only after the accept call has gone through its own
                    // HttpResponseMapFunc; an error from the accept call skips this step, so no
                    // detail request is sent and the subscriber's onError fires.
                    Params params1 = new Params(3);

                    return BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().loadSortDetail(params1));
                })
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<ArrayList<OutCommodityBean>>()).subscribe(new ProgressSubscriber<ArrayList<OutCommodityBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(ArrayList<OutCommodityBean> result) {
                // A just-accepted task with no detail rows counts as a failure: a null or empty
                // list shows this message and no success is sent.
                if (result == null || result.isEmpty()) {
                    mView.onError("出库单明细为空，加载失败！");
                    return;
                }
                mView.onSuccess(MessageCreator.createMessage(sortList(result), ACCEPT_TASK));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });

    }

    @Override
    public void loadSortDetail() {
        Params params = new Params(3);
        // Same request as checkSortTasking, but empty results are errors and success reuses
        // ACCEPT_TASK, so the view handles a reload exactly like a freshly accepted task.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().loadSortDetail(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<ArrayList<OutCommodityBean>>()).subscribe(new ProgressSubscriber<ArrayList<OutCommodityBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(ArrayList<OutCommodityBean> result) {
                if (result == null || result.isEmpty()) {
                    mView.onError("出库单明细为空，加载失败！");
                    return;
                }
                //排序
                mView.onSuccess(MessageCreator.createMessage(sortList(result), ACCEPT_TASK));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }


    @Override
    public ArrayList<OutCommodityBean> sortList(ArrayList<OutCommodityBean> list) {

        // A null list gives an empty result. Because the isIsDown sort runs last, it sets the main
        // order: false sorts before true, so rows not yet down come first, e.g. [down, notice,
        // plain] ends with the down row last.
        return (ArrayList<OutCommodityBean>) Stream.ofNullable(list)
                //先根据异常通知排序-异常的商品排在后面
                .sortBy(OutCommodityBean::isNotice)
                //然后根据是否已分拣的状态排序,已分拣的商品排在后面
                .sortBy(OutCommodityBean::isIsDown).toList();
    }


    @Override
    public void recommendPos(long outId, long commodityId, List<OutCommodityBean> list) {

        ArrayList<Long> posIdList = new ArrayList<>();
        ArrayList<OutCommodityBean> newList = new ArrayList<>();

        // Splits the list. Rows of this commodity that are not yet down give their position IDs
        // for the server to replace, and every other row, including this commodity's finished
        // rows, is kept. E.g. A(pos 5, open), A(pos 6, down), B give posIdList [5] and newList [A
        // pos 6, B].
        for (int i = 0; i < list.size(); i++) {

            if (commodityId == list.get(i).getCommodityID() && !list.get(i).isIsDown()) {
                posIdList.add(list.get(i).getPosID());
            } else {
                newList.add(list.get(i));
            }
        }

        Params params = new Params(3);
        params.put("OutID", outId);
        params.put("CommodityID", commodityId);
        params.put("PosIdList", posIdList);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().recommendSortPos(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<ArrayList<OutCommodityBean>>()).subscribe(new ProgressSubscriber<ArrayList<OutCommodityBean>>(mView.provideContext()) {
            @Override
            protected void onSuccess(ArrayList<OutCommodityBean> result) {

                // A single returned row without a position code rejects the whole reply: nothing
                // is merged and the view gets only the error.
                for (int i = 0; i < result.size(); i++) {

                    if (TextUtils.isEmpty(result.get(i).getPosCode())) {
                        mView.onError("库位重推失败，请按照原库位操作！");
                        return;
                    }
                }

                // Merges the new rows with the kept ones and re-sorts; an empty server reply
                // leaves only newList, so this commodity's open rows drop out of the result.
                newList.addAll(result);
                mView.onSuccess(MessageCreator.createMessage(sortList(newList), RENEW_POS));

            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });

    }

    @Override
    public void warnNotice(String outId, NoticeEnum noticeEnum, String commodityId, String posCode) {
        // A null or empty posCode stops here with a message and sends no request.
        if (TextUtils.isEmpty(posCode)) {
            mView.onError("当前推荐库位为空，无法进行异常通知");
            return;
        }

        Params params = new Params(2);
        // REPLENISHMENT maps to type 1 and every other NoticeEnum value maps to 2.
        params.put("AborType", noticeEnum == NoticeEnum.REPLENISHMENT ? 1 : 2);
        params.put("CommodityID", commodityId);
        params.put("PosCode", posCode);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().WarnNotice(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<Object>()).subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
            @Override
            protected void onSuccess(Object result) {
                mView.onSuccess(MessageCreator.createMessage(result, REQUEST_NOTICE_SUCCESS));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    @Override
    public void confirmSortComplete(long outId, List<OutCommodityBean> commodityList) {
        Params params = new Params(3);
        params.put("OutID", outId);
        // The whole commodity list goes out as one field next to the order ID.
        params.put("CommodityList", commodityList);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().confirmOutSort(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<OutCompleteBean>()).subscribe(new ProgressSubscriber<OutCompleteBean>(mView.provideContext()) {
            @Override
            protected void onSuccess(OutCompleteBean result) {
                // The server's isIsComplete flag picks the code: true reports FINISH_SORT and
                // false reports CONFIRM_SORT, so one call can lead the view to either outcome.
                mView.onSuccess(MessageCreator.createMessage(result, result.isIsComplete() ? FINISH_SORT : CONFIRM_SORT));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    @Override
    public void checkContainer(String boxCode) {
        Params params = new Params();
        // MemberID is read with sp().getString under the key MEMBER_ID instead of coming from the
        // caller, unlike loadOutOrder.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("BoxCode", boxCode);

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().b2bCheckContainer(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<ContainerBean>()).subscribe(new ProgressSubscriber<ContainerBean>(mView.provideContext()) {
            @Override
            protected void onSuccess(ContainerBean result) {
                mView.onSuccess(MessageCreator.createMessage(result, CHECK_CONTAINER_SUCCESS));
            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }

    @Override
    public void bindContainer(String boxId, String outId) {
        Params params = new Params();
        // Uses the same MEMBER_ID lookup as checkContainer; here the order ID is sent as a string,
        // while acceptSortTask sends OutID as a long.
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("BoxID", boxId);
        params.put("OutID", outId);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().b2bBindContainer(params))
                .compose(mView.toLifecycle()).map(new HttpResponseMapFunc<String>()).subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
            @Override
            protected void onSuccess(String result) {
                // The server's string reply is handed to the view unchanged.
                mView.onSuccess(MessageCreator.createMessage(result, BIND_CONTAINER_SUCCESS));

            }

            @Override
            protected void onError(String message) {
                mView.onError(message);
            }
        });
    }
}
