/*
 * Drives the single-batch sorting screen: it fetches a member's pending or newly accepted batch,
 * its orders and commodity lines, binds boxes to orders, records sorting progress and submits the
 * finished batch. Most methods follow the same path. They build a Params map from the stored
 * MEMBER_ID and the fields of a SingleBatchBean, send it through the application's http wrapper,
 * and unwrap the reply with HttpResponseMapFunc. The result is tied to the view's lifecycle and
 * handed to the view as a message tagged with one of the int codes below. Sorting progress is also
 * kept locally through SingleSortHelper: getBatchInfo merges it into server data, and both
 * cancelOrder and sortComplete clear it once they succeed.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.greendao.help.SingleSortHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.AcceptEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchTypeBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StateBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.contact.SingleSortContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SingleSortPresenter extends BaseRxPresenter<SingleSortContact.View> implements SingleSortContact.Presenter {
    /**
     * Message codes the view receives with each result, so it can tell which request finished. Two
     * list results, from getBatchTypeInfo and getBatchOrderList, use the literal 4096 instead of
     * one of these constants.
     */
    public static final int GET_BATCH_INFO = 256;
    public static final int ACCEPT_SORT_TASK = 257;
    public static final int CHECK_TASK_SUCCESS = 258;
    public static final int BIND_BOX = 259;
    public static final int UPDATE_SORT_SUCCESS = 263;
    public static final int CANCEL_ACCEPT_ORDER = 264;
    public static final int REQUEST_NOTICE_SUCCESS = 272;
    public static final int SORT_COMPLETE_SUCCESS = 275;

    /**
     * Sent through mView.onSuccess right after mView.onError when updateSortStateToServer or
     * sortComplete fails, so the view can react to a failed submit as a normal message.
     */
    public static final int SORT_COMPLETE_FAIL = 276;

    public static final int CHECK_CONTAINER_USE = 277;
    public static final int SINGLE_SORT_TASK_INIT = 278;
    /**
     * Holds no state of its own. Every collaborator is fetched from
     * BeltaRioApplication.component() on each call, so only the view reference set by the base
     * presenter is shared between calls.
     */
    @Inject
    public SingleSortPresenter() {
    }

    /**
     * Asks the server whether the current member already has a picking task in progress. A null
     * bean is dropped without any message, so in that case the view receives nothing.
     */
    @Override
    public void checkPickingTask() {
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params(4, false);
        params.put("MemberID", userId);
        // The chain is tied to the view lifecycle twice: once before the response is unwrapped and
        // again after the scheduler switch.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkPickingTask(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<SingleBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(SingleBatchBean bean) {
                        if (bean != null)
                            mView.onSuccess(MessageCreator.createMessage(bean, CHECK_TASK_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Loads the batch types the member may receive and passes the list to the view under the
     * literal code 4096.
     */
    @Override
    public void getBatchTypeInfo() {
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params();
        params.put("MemberID", userId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetBatchTypeInfo(params))
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ArrayList<SingleBatchTypeBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ArrayList<SingleBatchTypeBean> list) {
                        mView.onSuccess(MessageCreator.createMessage(list, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Requests a new sorting task. The request always carries AcceptType, as the enum's string
     * form, plus IsSortingDetach and MemberID. BatchTypeID is added only for ACCEPT_RECEIVE and
     * BillCode only for ACCEPT_SCAN. For example, ACCEPT_SCAN with billCode "B1" sends BillCode
     * "B1" and ignores batchTypeId, and any other accept type sends neither field.
     */
    @Override
    public void acceptSortTask(AcceptEnum acceptType, boolean isSortingDetach, String billCode, long batchTypeId) {
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params(4, false);
        params.put("AcceptType", acceptType.toString());
        if (acceptType == AcceptEnum.ACCEPT_RECEIVE)
            params.put("BatchTypeID", batchTypeId);
        if (acceptType == AcceptEnum.ACCEPT_SCAN)
            params.put("BillCode", billCode);
        params.put("IsSortingDetach", isSortingDetach);
        params.put("MemberID", userId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().acceptSingleSortTask(params))
                .map(new HttpResponseMapFunc<SingleBatchBean>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<SingleBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(SingleBatchBean batchBean) {
                        mView.onSuccess(MessageCreator.createMessage(batchBean, ACCEPT_SORT_TASK));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Fetches the orders in the batch named by the bean's BillID, BillType and TaskID.
     */
    @Override
    public void getBatchOrderList(SingleBatchBean bean) {
        String MemberID = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params();
        params.put("MemberID", MemberID);
        params.put("BillID", bean.getBillID());
        params.put("BillType", bean.getBillType());
        params.put("TaskID", bean.getTaskID());
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().singleBatchOrder(params))
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ArrayList<BatchOrderBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ArrayList<BatchOrderBean> list) {
                        // Every order is stamped with bind bill type 1 before the view sees it,
                        // and bindBoxBatch later sends this value as BindBillType. An empty list
                        // passes through unchanged.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setBindBillType(1);
                        }
                        mView.onSuccess(MessageCreator.createMessage(list, 4096));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Asks the server whether the container with this LPN code can be used. On success the scanned
     * code itself, not the server reply, is echoed back with CHECK_CONTAINER_USE.
     */
    @Override
    public void checkBoxCode(final String boxCode) {
        Params params = new Params();
        params.put("LPNCode", boxCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkContainerIsUse(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.onSuccess(MessageCreator.createMessage(boxCode, CHECK_CONTAINER_USE));
                    }

                    @Override
                    protected void onError(String message) {
                        // A failure shows a short toast and does not reach mView.onError, so the
                        // view gets no error message for this check.
                        BeltaRioApplication.component().toast().shortToast(message);
                    }
                });
    }

    /**
     * Sends the box-to-order bindings for a batch. Each order becomes one map with its id, code,
     * bind type and the box code assigned to it, and an empty order list sends an empty BindList.
     */
    @Override
    public void bindBoxBatch(SingleBatchBean bean, ArrayList<BatchOrderBean> list) {
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params(4, false);
        params.put("MemberID", userId);
        params.put("BillID", bean.getBillID());
        params.put("BillType", bean.getBillType());
        params.put("TaskID", bean.getTaskID());
        params.put("TaskCode", bean.getTaskCode());

        List<Map<String, Object>> bindList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BatchOrderBean batchOrderBean = list.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("BindBillId", batchOrderBean.getOrderID());
            map.put("BindBillCode", batchOrderBean.getOrderCode());
            map.put("BindBillType", batchOrderBean.getBindBillType());
            map.put("BoxCode", batchOrderBean.getBindBoxCode());
            bindList.add(map);
        }
        params.put("BindList", bindList);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().bindBoxBatch(params))
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.onSuccess(MessageCreator.createMessage(o, BIND_BOX));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Loads the commodity lines of a batch and overlays any progress saved locally before giving
     * them to the view. The request, the stamping step, the local query and the merge all run in
     * one chain, so the view receives the list only after the merge is done.
     */
    @Override
    public void getBatchInfo(SingleBatchBean bean) {
        String userId = BeltaRioApplication.component().sp().getString("MEMBER_ID");
        Params params = new Params();
        params.put("MemberID", userId);
        params.put("BillID", bean.getBillID());
        params.put("BillType", bean.getBillType());
        params.put("TaskID", bean.getTaskID());
        params.put("TaskCode", bean.getTaskCode());
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getSingleBatchInfo(params))
                .map(new HttpResponseMapFunc<>())
                .map(list -> {
                    // Stamps each server line with task, bill, bill type, batch code and the
                    // all-scan flag from the bean. The merge below matches on these fields, and
                    // later local saves and server updates read them back from the entity.
                    for (int i = 0; i < list.size(); i++) {
                        SingleCommodityEntity entity = list.get(i);
                        entity.setTaskID(bean.getTaskID());
                        entity.setBillID(bean.getBillID());
                        entity.setBillTypeID(bean.getBillType());
                        entity.setBatchCode(bean.getBillCode());
                        entity.setAllScan(bean.isAllScan());
                    }
                    return list;
                })
                .flatMap(list -> SingleSortHelper.queryByBatch(bean.getBillID() + "")
                        .map(entities -> {
                            // Merge locally saved sorting progress into the server data
                            if (!bean.isRealtimeReduce()) {
                                if (entities != null && !entities.isEmpty()) {
                                    for (int i = 0; i < list.size(); i++) {
                                        SingleCommodityEntity singleCommodityEntity = list.get(i);
                                        for (int j = 0; j < entities.size(); j++) {
                                            SingleCommodityEntity entity = entities.get(j);
                                            // A server line and a local row are the same line only
                                            // when BillID, TaskID, CommodityID and PosID all
                                            // match. If several local rows match one line, the
                                            // last one in the query result wins.
                                            if (singleCommodityEntity.getBillID() == entity.getBillID()
                                                    && singleCommodityEntity.getTaskID() == entity.getTaskID()
                                                    && singleCommodityEntity.getCommodityID() == entity.getCommodityID()
                                                    && singleCommodityEntity.getPosID() == entity.getPosID()) {
                                                // The restored picked amount is the saved picked
                                                // amount plus the saved sort amount. For example, a
                                                // saved picked amount of 3 and a sort amount of 2
                                                // give 5. The local id is copied too, so a later
                                                // insertOrUpdate writes to the same stored row.
                                                singleCommodityEntity.setPickedAmount(entity.getPickedAmount()
                                                        + entity.getSortAmount());
                                                singleCommodityEntity.setError(entity.isError());
                                                singleCommodityEntity.setOrderDetail(entity.getOrderDetail());
                                                singleCommodityEntity.setId(entity.getId());
                                            }
                                        }
                                    }
                                }
                            }
                            return list;
                        }))
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ArrayList<SingleCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ArrayList<SingleCommodityEntity> list) {
                        mView.onSuccess(MessageCreator.createMessage(list, GET_BATCH_INFO));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Reports a stock problem for a commodity at a position. AborType is 1 for REPLENISHMENT and 2
     * for every other notice.
     */
    @Override
    public void warnNotice(String billCode, NoticeEnum noticeEnum, String commodityId, String posCode, final boolean isNotifyView) {
        Params params = new Params(2);
        int type = 1;
        if (noticeEnum != NoticeEnum.REPLENISHMENT) {
            type = 2;
        }
        params.put("AborType", type);
        params.put("CommodityID", commodityId);
        params.put("PosCode", posCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().WarnNotice(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<>())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        // When isNotifyView is false a success is silent, but errors still reach
                        // the view.
                        if (isNotifyView) {
                            mView.onSuccess(MessageCreator.createMessage(o, REQUEST_NOTICE_SUCCESS));
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Saves one commodity line locally, then returns the same entity to the view with
     * UPDATE_SORT_SUCCESS.
     */
    @Override
    public void updateSortStateToLocal(final SingleCommodityEntity entity) {
        // A line is flagged as an error whenever its sorted amount differs from its required
        // amount. For example, amount 5 with sortAmount 3 gives true, and 5 with 5 gives false.
        entity.setError(entity.getAmount() != entity.getSortAmount());
        SingleSortHelper.insertOrUpdate(entity)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.onSuccess(MessageCreator.createMessage(entity, UPDATE_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Sends one commodity line's sorted amount to the server straight away, identified by task,
     * bill, bill type, commodity and position.
     */
    @Override
    public void updateSortStateToServer(final SingleCommodityEntity entity) {
        Params params = new Params(4, false);
        params.put("TaskID", entity.getTaskID());
        params.put("BillID", entity.getBillID());
        params.put("BillType", entity.getBillTypeID());
        params.put("CommodityID", entity.getCommodityID());
        params.put("Amount", entity.getSortAmount());
        params.put("PosID", entity.getPosID());

        // The per-order split is sent only when the line has order details. Each entry carries
        // that order's own sort amount, number and id.
        if (entity.getOrderDetail() != null && !entity.getOrderDetail().isEmpty()) {
            List<Map<String, Object>> OrderList = new ArrayList<>();
            for (int i = 0; i < entity.getOrderDetail().size(); i++) {
                BatchOrderBean batchOrderBean = (BatchOrderBean) entity.getOrderDetail().get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("Amount", batchOrderBean.getSortAmount());
                map.put("OrderNum", batchOrderBean.getOrderNum());
                map.put("OrderID", batchOrderBean.getOrderID());
                OrderList.add(map);
            }

            params.put("OrderList", OrderList);

        }

        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().SortSingleCommodityRealtimeReduce(params))
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object o) {
                        // This shares the UPDATE_SORT_SUCCESS code with the local save, but the
                        // payload here is the server reply, not the entity.
                        mView.onSuccess(MessageCreator.createMessage(o, UPDATE_SORT_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                        mView.onSuccess(MessageCreator.createMessage(null, SORT_COMPLETE_FAIL));
                    }
                });
    }

    /**
     * Cancels the member's acceptance of the batch identified by BillID, BillType and TaskID.
     */
    @Override
    public void cancelOrder(SingleBatchBean bean) {
        Params params = new Params(4, false);
        params.put("MemberID", BeltaRioApplication.component().sp().getString("MEMBER_ID"));
        params.put("BillID", bean.getBillID());
        params.put("BillType", bean.getBillType());
        params.put("TaskID", bean.getTaskID());
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().CancelOrder(params))
                .map(new HttpResponseMapFunc<String>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        // Local progress is cleared before the view is told. This stops stale rows
                        // from being merged by a later getBatchInfo for the same bill.
                        resortState();
                        mView.onSuccess(MessageCreator.createMessage(s, CANCEL_ACCEPT_ORDER));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Submits the finished batch. Each line's picked amount is the one getBatchInfo restored or
     * the view updated.
     */
    @Override
    public void sortComplete(SingleBatchBean bean, List<SingleCommodityEntity> list) {
        List<Map<String, Object>> CommodityList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SingleCommodityEntity entity = list.get(i);
            // A line whose sorted amount is above its required amount is left out of the
            // submission. For example, amount 4 with sortAmount 5 is skipped, while 4 with 4 is
            // sent.
            if (entity.getSortAmount() <= entity.getAmount()) {
                Map<String, Object> map = new HashMap<>();
                map.put("CommodityID", entity.getCommodityID());
                map.put("Amount", entity.getPickedAmount());
                map.put("PosID", entity.getPosID());

                //处理订单明细
                if (bean.isSortingDetach()) {
                    if (entity.getOrderDetail() != null && !entity.getOrderDetail().isEmpty()) {
                        List<Map<String, Object>> OrderList = new ArrayList<>();
                        for (int j = 0; j < entity.getOrderDetail().size(); j++) {
                            BatchOrderBean batchOrderBean = (BatchOrderBean) entity.getOrderDetail().get(j);
                            Map<String, Object> map1 = new HashMap<>();
                            map1.put("Amount", batchOrderBean.getPickedAmount());
                            map1.put("OrderNum", batchOrderBean.getOrderNum());
                            map1.put("OrderID", batchOrderBean.getOrderID());
                            OrderList.add(map1);
                        }
                        map.put("OrderList", OrderList);
                    }

                }


                CommodityList.add(map);
            }
        }
        Params params = new Params(4, false);
        params.put("TaskID", bean.getTaskID());
        params.put("BillID", bean.getBillID());
        params.put("BillType", bean.getBillType());
        params.put("CommodityList", CommodityList);
        (bean.isRealtimeReduce()
                ? BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().SortCompleteRealtimeReduce(params))
                : BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().SortComplete(params)))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<StateBean>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<StateBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(StateBean stateBean) {
                        mView.onSuccess(MessageCreator.createMessage(stateBean, SORT_COMPLETE_SUCCESS));
                        // Local progress is cleared only after a successful submission, so after a
                        // failure the saved rows are still there for getBatchInfo to merge.
                        SingleSortHelper.deleteAll();
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                        mView.onSuccess(MessageCreator.createMessage(null, SORT_COMPLETE_FAIL));

                    }
                });
    }

    /**
     * Builds a per-order view of the batch without any network call. For each commodity line with
     * order details, every detail entry whose OrderID equals orderID becomes a new entity. That
     * entity carries the line's name, bar code and code list, together with that order's own
     * amount and picked amount. Lines with null details are skipped, and if two lines both contain
     * order 7 the result holds two rows.
     */
    @Override
    public List<SingleCommodityEntity> orderSortDetailed(long orderID, List<SingleCommodityEntity> dataList) {
        List<SingleCommodityEntity> detailedList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            SingleCommodityEntity orderDetails = dataList.get(i);
            if (orderDetails.getOrderDetail() == null)
                continue;
            for (int j = 0; j < orderDetails.getOrderDetail().size(); j++) {
                BatchOrderBean orderBean = (BatchOrderBean) orderDetails.getOrderDetail().get(j);
                if (orderID == orderBean.getOrderID()) {
                    SingleCommodityEntity singleCommodity = new SingleCommodityEntity();
                    singleCommodity.setCommodityName(orderDetails.getCommodityName());
                    singleCommodity.setBarCode(orderDetails.getBarCode());
                    singleCommodity.setCommodityCodeList(orderDetails.getCommodityCodeList());
                    singleCommodity.setAmount(orderBean.getAmount());
                    singleCommodity.setPickedAmount(orderBean.getPickedAmount());
                    detailedList.add(singleCommodity);
                }
            }

        }
        return detailedList;
    }

    /**
     * Clears every locally saved sorting row, not only those of the current batch. cancelOrder
     * calls this after a successful cancel.
     */
    @Override
    public void resortState() {
        SingleSortHelper.deleteAll();
    }

    /**
     * Requests the settings for a sorting task. The task and bill ids arrive as strings, and the
     * member is added through Params.putMember instead of reading MEMBER_ID here.
     */
    @Override
    public void getSingleSortSettingInit(String taskID, String billID, boolean isSortingDetach) {
        Params params = new Params(3, false);
        params.put("TaskID", taskID);
        params.put("BillID", billID);
        params.put("IsSortingDetach", isSortingDetach);
        params.putMember();
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().SingleSortTaskInit(params))
                .map(new HttpResponseMapFunc<SingleBatchBean>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<SingleBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(SingleBatchBean singleReciprocalInfo) {
                        mView.onSuccess(MessageCreator.createMessage(singleReciprocalInfo, SINGLE_SORT_TASK_INIT));
                    }
                    @Override
                    protected void onError(String message) {
                        // The base subscriber's error handling runs first, then the view is
                        // notified as well.
                        super.onError(message);
                        mView.onError(message);
                    }
                });
    }
}
