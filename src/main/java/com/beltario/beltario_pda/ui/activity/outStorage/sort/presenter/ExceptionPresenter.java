/*
 * Runs the requests for the exception-order sorting screen. Each method builds a Params request
 * and sends it through the app-wide HTTP wrapper. The response is unwrapped with
 * HttpResponseMapFunc, the work is moved onto the shared schedulers, and the request is tied to
 * the view's lifecycle. A ProgressSubscriber shows progress while it runs. Results reach the view
 * through mView.onSuccess as messages tagged with the int constants below, and failures reach it
 * as text through mView.onError. The only call that chains to another is a non-loose batch lookup,
 * which immediately creates the exception task from the orders it returns; the view attached as
 * mView starts every other call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionBatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionStateBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.ExceptionContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;

public class ExceptionPresenter extends BaseRxPresenter<ExceptionContact.View> implements ExceptionContact.Presenter{

    /**
     * These are the tags placed on each message passed to mView.onSuccess, so the view can tell
     * which request produced a result.
     */
    public static final int BATCH_ORDER_MSG_SUCCESS = 0x100;
    public static final int CREATE_EXCEPTION_TASK_FAILURE = 0x101;
    public static final int CREATE_EXCEPTION_TASK_SUCCESS = 0x102;
    public static final int GET_SORT_COMMODITY_MSG = 0x103;
    public static final int REQUEST_NOTICE_SUCCESS = 0x104;
    public static final int CONFIRM_COMMODITY_SORT_SUCCESS = 0x105;
    public static final int CONFIRM_BATCH_SORT_SUCCESS = 0x106;
    public static final int CHECK_EXCEPTION_WAIT_TASK = 0x106;
    public static final int CONFIRM_CANCEL_SORT_SUCCESS = 0x107;

    @Inject
    public ExceptionPresenter() {

    }

    /**
     * 获取是否有待分拣的异常单
     */
    @Override
    public void checkTask() {
        Params params = new Params(4,false);
        // The member id comes from stored preferences under MEMBER_ID, not from putMember as in
        // the other requests.
        params.put("MemberID",BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkExceptionSortTask(params))
                .map(new HttpResponseMapFunc<ExceptionTaskBean.ExceptionBatchBean>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ExceptionTaskBean.ExceptionBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ExceptionTaskBean.ExceptionBatchBean bean) {
                        // A null result sends nothing to the view, so the view hears about a
                        // waiting task only when the server returns one.
                        if (bean != null) {
                            mView.onSuccess(MessageCreator.createMessage(bean,CHECK_EXCEPTION_WAIT_TASK));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * 获取异单批次单号的商品信息列表
     * @param billCode                  单号/库存条码
     * @param IsSortingDetach           是否散件
     */
    @Override
    public void getBatchOrderMsg(String billCode,final boolean IsSortingDetach) {
        Params params = new Params(4,false);
        params.put("BillCode",billCode);
        params.put("IsSortingDetach",IsSortingDetach);
        params.putMember();
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getExceptionBatchOrderMsg(params))
                .map(new HttpResponseMapFunc<List<ExceptionBatchOrderBean>>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<List<ExceptionBatchOrderBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ExceptionBatchOrderBean> list) {
                        // An empty result shows an info alert and returns early: the view gets no
                        // BATCH_ORDER_MSG_SUCCESS message and no task is created.
                        if (list.size() == 0) {
                            mView.onInfoAlert("未查询到符合条件的数据");
                            return;
                        }
                        mView.onSuccess(MessageCreator.createMessage(list, BATCH_ORDER_MSG_SUCCESS));
                        // Only non-loose lookups create the task here, and they always pass false
                        // for IsSortDetach; for loose lookups the view must call
                        // createExceptionSortTask itself.
                        if (!IsSortingDetach) {
                            createExceptionSortTask(list,false);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * 创建异常任务
     * @param list                      订单列表
     * @param IsSortDetach              是否散件
     */
    @Override
    public void createExceptionSortTask(List<ExceptionBatchOrderBean> list, boolean IsSortDetach) {
        Params params = new Params(4,false);
        params.put("OrderList",list);
        params.put("IsSortingDetach",IsSortDetach);
        params.putMember();
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().createExceptionSortTask(params))
                .map(new HttpResponseMapFunc<ExceptionTaskBean>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ExceptionTaskBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ExceptionTaskBean bean) {
                        // On success the view gets only getSuccessData(); on failure it gets the
                        // whole bean, so it can read what went wrong.
                        if (bean.isCreateSuccess()) {
                            mView.onSuccess(MessageCreator.createMessage(bean.getSuccessData(),CREATE_EXCEPTION_TASK_SUCCESS));
                        }else {
                            mView.onSuccess(MessageCreator.createMessage(bean,CREATE_EXCEPTION_TASK_FAILURE));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * 获取分拣商品信息列表
     * @param BunchID                   批次单号
     */
    @Override
    public void getSortCommodityMsg(final String BunchID) {
        Params params = new Params(4,false);
        params.put("BunchID",BunchID);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getExceptionCommodityMsg(params))
                .map(new HttpResponseMapFunc<List<ExceptionCommodityBean>>())
                .map(new Func1<List<ExceptionCommodityBean>, List<ExceptionCommodityBean>>() {
                    @Override
                    public List<ExceptionCommodityBean> call(List<ExceptionCommodityBean> list) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setBunchID(Long.parseLong(BunchID));
                        }
                        return list;
                    }
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.<List<ExceptionCommodityBean>>toLifecycle())
                .subscribe(new ProgressSubscriber<List<ExceptionCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ExceptionCommodityBean> list) {
                        mView.onSuccess(MessageCreator.createMessage(list,GET_SORT_COMMODITY_MSG));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * 请求消息内容
     * @param code                      商品信息
     * @param noticeEnum                消息类型
     * @param commodityId               商品id
     * @param posCode                   货位编码
     * @param isNotifyView              是否执行观察者的onSuccess（和MVP有关）
     */
    @Override
    public void warnNotice(String code, NoticeEnum noticeEnum, String commodityId, String posCode, final boolean isNotifyView) {
        Params params = new Params(2);
        int aborType;
        // REPLENISHMENT maps to AborType 1; every other value, null included, maps to 2.
        if (noticeEnum == NoticeEnum.REPLENISHMENT) { //添补
            aborType = 1;
        }else {
            aborType = 2;
        }
        params.put("AborType",aborType);
        params.put("CommodityID",commodityId);
        params.put("PosCode",posCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().WarnNotice(params))
                .map(new HttpResponseMapFunc())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        // When isNotifyView is false a success is silent, but errors still reach
                        // mView.onError.
                        if (isNotifyView){
                            mView.onSuccess(MessageCreator.createMessage(o,REQUEST_NOTICE_SUCCESS));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * 确认商品分拣
     * @param commodityBean                 商品
     * @param SortNumber                    分拣数量
     * @param IsWithOrderList               是否添加orderDetail
     */

    @Override
    public void confirmCommoditySort(final ExceptionCommodityBean commodityBean,int SortNumber, boolean IsWithOrderList) {
        Params params = new Params(4,false);
        // BunchID is read from the bean, so the bean must come from getSortCommodityMsg, which set
        // it.
        params.put("BunchID",commodityBean.getBunchID());
        params.put("CommodityID",commodityBean.getCommodityID());
        params.put("PosID",commodityBean.getPosID());
        params.put("Amount",SortNumber);
        if (IsWithOrderList) {
            // Stream.ofNullable turns a null order list into an empty one, so OrderList is then
            // sent empty. Only orders with isNeedSort true are sent; for example, 3 orders of
            // which 2 need sorting send 2.
            List<ExceptionOrderBean> list = Stream.ofNullable(commodityBean.getOrderDetail()).filter(new Predicate<ExceptionOrderBean>() {
                @Override
                public boolean test(ExceptionOrderBean bean) {
                    return bean.isNeedSort();
                }
            }).toList();
            params.put("OrderList",list);
        }
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmExceptionCommoditySort(params))
                .map(new HttpResponseMapFunc())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        // The view gets back the commodity it submitted, not the server's result,
                        // so it knows which item was confirmed.
                        mView.onSuccess(MessageCreator.createMessage(commodityBean,CONFIRM_COMMODITY_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Confirms the whole batch by its id; the view receives the returned ExceptionStateBean tagged
     * CONFIRM_BATCH_SORT_SUCCESS.
     */
    @Override
    public void confirmBatchSort(String bunchId) {
        Params params = new Params(4,false);
        params.put("BunchID",bunchId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().confirmExceptionTaskSort(params))
                .map(new HttpResponseMapFunc<ExceptionStateBean>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ExceptionStateBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ExceptionStateBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean,CONFIRM_BATCH_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Cancels the batch by its id. The server's Boolean is passed on unchanged, so a false result
     * still arrives through onSuccess.
     */
    @Override
    public void cancelBatchSort(String bunchId) {
        Params params = new Params(4,false);
        params.put("BunchID",bunchId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().cancelExceptionTaskSort(params))
                .map(new HttpResponseMapFunc<Boolean>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        mView.onSuccess(MessageCreator.createMessage(aBoolean,CONFIRM_CANCEL_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });

    }
}
