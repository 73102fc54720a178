/*
 * Drives wave distribution on the handheld. It loads a batch from the server and merges it with
 * locally cached progress, builds box-to-order bindings, and counts scanned commodities against
 * order lines. It finally sends per-commodity and per-order totals for confirmation. Local lines
 * live in the database through DetachHelper and are the state shared between calls:
 * loadBatchDetail must run first so the lines exist, and clearCache wipes them. Each chain passes
 * through the view's lifecycle transformer and the HTTP scheduler transformer; results reach the
 * view as messages tagged with one of the codes below, errors as plain text.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.presenter;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.DetachCommodityEntity;
import com.beltario.beltario_pda.greendao.help.DetachHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.subscriber.HttpSubscriber;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachStatusBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.contact.DetachContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class DetachPresenter extends BaseRxPresenter<DetachContact.View> implements DetachContact.Presenter {

    /**
     * Message codes attached to results handed to the view's onSuccess, so one callback can tell
     * the replies apart; this works only while the codes differ from each other and from 4096.
     */
    public static final int LOAD_BATCH_INFO = 256;
    public static final int CHECK_BOX_USE = 257;
    public static final int BIND_BOX = 258;
    public static final int OLD_BIND_BOX = 259;
    public static final int REST_COMMODITY = 260;
    public static final int CONFIRM_RESULT_NORMAL = 261;
    public static final int COMMODITY_OVER = 262;
    public static final int COMMODITY_ERROR = 263;
    public static final int COMMODITY_NUM = 264;
    public static final int CONFIRM_RESULT_FAIL = 265;
    public static final int DETACH_COMPLETE = 272;
    public static final int CONFIRM_RESULT_ERROR = 277;

    /**
     * Has no dependencies; DetachPresenter_Factory builds it for injection.
     */
    @Inject
    public DetachPresenter() {
    }

    @Override
    public void clearCache() {
       // Removes all cached lines, so a later loadBatchDetail has no earlier counts to restore.
       DetachHelper.deleteAll();
    }

    @Override
    public void loadBatchDetail(String batchNum) {
        // Sends the scanned batch code together with the member fields.
        Params params = new Params(4,false);
        params.put("BillCode", batchNum);
        params.putMember();
        BeltaRioApplication.component().http().loadBatchDetail(params)
                .map(new HttpResponseMapFunc<>())
                .flatMap(new Func1<DetachBatchBean, Observable<DetachBatchBean>>() {
                    @Override
                    public Observable<DetachBatchBean> call(DetachBatchBean batchBean) {
                        // A missing bill, or one without lines, fails the chain with an error
                        // message and never reaches the cache step.
                        if(batchBean == null || batchBean.getOrderList() == null || batchBean.getOrderList().isEmpty()){
                            return Observable.error(new ApiException("当前波次无可分拨订单！"));
                        }
                        // Stamps each line with the bill's ID and type, so that cache queries by
                        // bill ID can find them.
                        for (int i = 0; i < batchBean.getOrderList().size(); i++) {
                            DetachCommodityEntity detachCommodityEntity = batchBean.getOrderList().get(i);
                            detachCommodityEntity.setBillID(batchBean.getBillID());
                            detachCommodityEntity.setBillType(batchBean.getBillType());
                        }
                        return Observable.just(batchBean);
                    }
                })
                .flatMap(new Func1<DetachBatchBean, Observable<DetachBatchBean>>() {
                    @Override
                    public Observable<DetachBatchBean> call(DetachBatchBean batchBean) {
                           // Looks up lines already cached for this bill, so scanning progress
                           // survives reloading the same batch.
                           return DetachHelper.checkIsCache(batchBean.getBillID())
                                   .flatMap(new Func1<List<DetachCommodityEntity>, Observable<DetachBatchBean>>() {
                                       @Override
                                       public Observable<DetachBatchBean> call(List<DetachCommodityEntity> result) {
                                           // The old cached rows are deleted before the merge;
                                           // their values are still held in result, and the fresh
                                           // server lines are inserted afterwards.
                                           DetachHelper.deleteAll(result);
                                           if(result != null && !result.isEmpty()) {
                                               //存在缓存记录
                                               for (int i = 0; i < batchBean.getOrderList().size(); i++) {
                                                   DetachCommodityEntity db = batchBean.getOrderList().get(i);
                                                   for (int j = 0; j < result.size(); j++) {
                                                       DetachCommodityEntity cache = result.get(j);
                                                       // A cached line matches a server line when both
                                                       // CommodityID and OrderID agree, and its
                                                       // DetachAmount is carried over. For example, a
                                                       // cached count of 2 for commodity 10 in order 5 is
                                                       // restored onto the new line for commodity 10, order
                                                       // 5. Unmatched server lines keep their own amount.
                                                       if (cache.getCommodityID() == db.getCommodityID() && cache.getOrderID() == db.getOrderID()) {
                                                           db.setDetachAmount(cache.getDetachAmount());
                                                       }
                                                   }
                                               }
                                           }
                                           // Inserts the merged lines, then emits the original
                                           // batch bean, so the view receives the bean rather than
                                           // the insert result.
                                           return DetachHelper.insert(batchBean.getOrderList())
                                                   .map(new Func1<List<DetachCommodityEntity>, DetachBatchBean>() {
                                                        @Override
                                                         public DetachBatchBean call(List<DetachCommodityEntity> detachCommodityEntities) {
                                                             return batchBean;
                                                          }
                                                    });
                                       }
                                   });
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<DetachBatchBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(DetachBatchBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, LOAD_BATCH_INFO));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }


    @Override
    public void loadBindBoxCode(long batchId) {
        // Builds one box entry per order from the batch's cached lines.
        DetachHelper.queryCommodityDetail(batchId)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<DetachCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<DetachCommodityEntity> list) {
                        // Keeps one line per OrderID: the first one the query returned for that
                        // order, and box data is read from it.
                        List<DetachCommodityEntity> detachCommodityEntities = Stream.ofNullable(list)
                                .distinctBy(DetachCommodityEntity::getOrderID).toList();
                        List<DetachBoxBean> bindBoxBean = new ArrayList<>();
                        Stream.ofNullable(detachCommodityEntities).forEach(p -> {
                            DetachBoxBean boxBean = new DetachBoxBean();
                            boxBean.setOrderID(p.getOrderID());
                            // An order counts as bound when its line already carries a non-empty
                            // LPN code.
                            boxBean.setBindOrder(!TextUtils.isEmpty(p.getLPNCode()));
                            boxBean.setLPNCode(p.getLPNCode());
                            boxBean.setLPNID(p.getLPNID());
                            boxBean.setOrderNum(p.getOrderNum());
                            bindBoxBean.add(boxBean);
                        });
                        // No lines means no orders, which is reported as a failed lookup of
                        // binding information.
                        if(bindBoxBean.isEmpty()){
                            mView.onError("当前波次查询订单绑定信息失败！");
                        }else{
                            // Sorting on the bound flag puts false before true, so orders still
                            // needing a box come first.
                            mView.onSuccess(MessageCreator.createMessage(Stream.ofNullable(bindBoxBean).sortBy(DetachBoxBean::isBindOrder).toList(), OLD_BIND_BOX));
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    @Override
    public void checkBoxIsUse(String boxNum) {
        // Asks the server about a single box code and passes the returned box bean to the view
        // under CHECK_BOX_USE.
        Params params = new Params();
        params.put("LPNCode", boxNum);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkBoxIsUse(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<DetachBoxBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(DetachBoxBean bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, CHECK_BOX_USE));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    @Override
    public void bindBox(long batchID, List<DetachBoxBean> boxBeans) {
        // Fetches the batch's order IDs from the cache before binding.
        DetachHelper.queryOrderId(batchID)
                .flatMap(new Func1<List<Long>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<Long> orderIds) {
                        //订单数不超过箱数时，按顺序为箱子赋订单ID
                        if(orderIds.size() <= boxBeans.size()){
                            for (int i = 0; i <orderIds.size() ; i++) {
                                boxBeans.get(i).setOrderID(orderIds.get(i));
                            }
                        }
                        Params params = new Params(1 << 2);
                        // The whole box list, with any order IDs just assigned, goes to the bind
                        // service along with the member fields.
                        params.put("BindList", boxBeans);
                        params.putMember();
                        return BeltaRioApplication.component().httpWrapper()
                                .wrapper(BeltaRioApplication.component().http().bindBox(params))
                                .map(new HttpResponseMapFunc<>());
                    }
                })
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(final String result) {//同步本地商品LPNID,忽略异常
                        // Pairs cached lines and boxes by index: line i gets the LPN code and ID
                        // of box i. This runs as a separate subscription; the chain does not wait
                        // for it.
                        DetachHelper.queryCommodityList(batchID)
                                .subscribe(new HttpSubscriber<List<DetachCommodityEntity>>(mView.provideContext()) {
                                    @Override
                                    protected void onSuccess(List<DetachCommodityEntity> list) {
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setLPNCode(boxBeans.get(i).getLPNCode());
                                            list.get(i).setLPNID(boxBeans.get(i).getLPNID());
                                            DetachHelper.updateCommodity(list.get(i));
                                        }
                                    }

                                    @Override
                                    protected void onError(String error) {
                                           //不用管,这么做只是为了同步LPNID
                                    }
                                });
                        // Passes the server's reply on unchanged, so the view gets it under
                        // BIND_BOX.
                        return Observable.just(result);
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String result) {
                        mView.onSuccess(MessageCreator.createMessage(result, BIND_BOX));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    @Override
    public void getCommodityInfo(long batchID, String barCode) {
        // Looks up the batch's cached lines that match the scanned barcode.
        DetachHelper.queryCommodity(batchID, barCode)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<DetachCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<DetachCommodityEntity> list) {
                        if (list != null && list.size() > 0)  {
                            // Keeps the lines still short of their Amount; if matches exist but
                            // none remain, the scan is one piece too many and COMMODITY_OVER is
                            // sent.
                            List<DetachCommodityEntity> detachAll = Stream.of(list).filter(entity -> entity.getAmount() > entity.getDetachAmount()).toList();
                            if(detachAll.isEmpty()) {
                                mView.onSuccess(MessageCreator.createMessage("多件", COMMODITY_OVER));
                            }else if (Stream.of(list).filter(entity -> entity.getAmount() > entity.getDetachAmount()).count() > 0) {  //当前波次有该商品,放入订单中
                                // Counts the scan on the first unfinished line: with Amount 3 and
                                // DetachAmount 1, the count becomes 2 and is saved. That line's
                                // order number is then sent under COMMODITY_NUM, so the operator
                                // knows where the piece goes.
                                DetachCommodityEntity commodityModel = Stream.of(list).filter(entity -> entity.getAmount() > entity.getDetachAmount()).findFirst().get();
                                int orderNum = commodityModel.getOrderNum();
                                commodityModel.setDetachAmount(commodityModel.getDetachAmount() + 1);
                                DetachHelper.updateCommodity(commodityModel);
                                mView.onSuccess(MessageCreator.createMessage(orderNum + "", COMMODITY_NUM));
                                //检查订单是否分拨完成
                                checkIsDetachComplete(batchID);
                            }
                       }else{  //当前波次无该商品,异常
                               // No matching line in the batch means a wrong item, which is
                               // reported as COMMODITY_ERROR through onSuccess rather than as an
                               // error.
                               mView.onSuccess(MessageCreator.createMessage("错件", COMMODITY_ERROR));
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }


    /**
     * Asks the cache whether the batch is fully distributed; only a true answer produces
     * DETACH_COMPLETE, and false sends nothing to the view.
     */
    private void checkIsDetachComplete(long batchID) {
        DetachHelper.checkIsDetachComplete(batchID)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean complete) {
                        if(complete){
                            mView.onSuccess(MessageCreator.createMessage(complete, DETACH_COMPLETE));
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    @Override
    public void getDetachDetail(long batchId) {
        // Loads the batch's lines for the detail list, which is delivered under code 4096.
        DetachHelper.queryCommodityDetail(batchId)
                .map(new Func1<List<DetachCommodityEntity>, List<DetachCommodityEntity>>() {
                    @Override
                    public List<DetachCommodityEntity> call(List<DetachCommodityEntity> entities) {
                        // Sorts by order number, then by whether DetachAmount equals Amount.
                        // Boolean.compare puts false before true, so unfinished lines come first.
                        // Because Java's object sort is stable, order-number order is kept within
                        // each group.
                        return Stream.ofNullable(entities).sortBy(DetachCommodityEntity::getOrderNum).sorted((o1, o2) ->
                                Boolean.compare((o1.getAmount() == o1.getDetachAmount()),(o2.getAmount() == o2.getDetachAmount())))
                                .toList();
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<DetachCommodityEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<DetachCommodityEntity> list) {
                        mView.onSuccess(MessageCreator.createMessage(list, 4096));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    @Override
    public void resetCommodityInfo(long batchId) {
        // Resets the batch's cached lines through DetachHelper and passes its boolean result to
        // the view under REST_COMMODITY.
        DetachHelper.resetCommodity(batchId)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean success) {
                        mView.onSuccess(MessageCreator.createMessage(success, REST_COMMODITY));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }


    //确认分拨
    @Override
    public void confirmDetach(DetachBatchBean bean) {
        // Builds the confirmation from the cached lines rather than from the bean's own list; only
        // BillID and BillType come from the bean.
        DetachHelper.queryCommodityDetail(bean.getBillID())
                .compose(mView.toLifecycle())
                .flatMap(list -> {
                        Params params = new Params(4,false);
                        params.put("BillID", bean.getBillID());
                        params.put("BillType", bean.getBillType());
                        params.putMember();
                        List<Map<Object,Object>> commodityLis = new ArrayList<>();
                        // Groups lines by CommodityID, and inside each group by OrderID. For
                        // example, commodity 10 with 2 pieces in order 5 and 1 in order 6 gives
                        // Amount 3 with OrderList [{OrderID 5, Amount 2}, {OrderID 6, Amount 1}].
                        Stream.ofNullable(list).groupBy(DetachCommodityEntity::getCommodityID).forEach(p->{
                            Map<Object,Object> items = new HashMap<>();
                            items.put("CommodityID",p.getKey());
                            //商品级
                            List<DetachCommodityEntity> commodityList = p.getValue();
                            int totalCommodityNum = 0;
                            for (int i = 0; i < commodityList.size(); i++) {
                                totalCommodityNum += commodityList.get(i).getDetachAmount();
                            }
                            items.put("Amount",totalCommodityNum);
                            List<Map<Object,Object>> orderList = new ArrayList<>();
                            Stream.ofNullable(commodityList).groupBy(DetachCommodityEntity::getOrderID).forEach(q->{
                                Map<Object,Object> orderItems = new HashMap<>();
                                orderItems.put("OrderID",q.getKey());
                                //订单级
                                List<DetachCommodityEntity> itemsList = q.getValue();
                                int orderTotalNum = 0;
                                for (int i = 0; i < itemsList.size(); i++) {
                                    orderTotalNum += itemsList.get(i).getDetachAmount();
                                    // OrderNum is overwritten on every pass, so each order entry
                                    // carries the number from the last line in its group.
                                    orderItems.put("OrderNum", itemsList.get(i).getOrderNum());
                                }
                                orderItems.put("Amount",orderTotalNum);
                                orderList.add(orderItems);
                            });
                            items.put("OrderList",orderList);
                            commodityLis.add(items);
                        });
                         params.put("CommodityList",commodityLis);
                         // The request goes straight to the http service, without the wrapper that
                         // checkBoxIsUse and bindBox use.
                         return BeltaRioApplication.component().http().confirmDetach(params);
                })
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<ArrayList<DetachStatusBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ArrayList<DetachStatusBean> result) {
                        //判断订单有无出错
                        List<DetachStatusBean> list = Stream.ofNullable(result).filter(p-> p.getOrderStatus() != 1).toList();
                        if(list.isEmpty()) {
                            // With no problem orders, the full result goes under
                            // CONFIRM_RESULT_NORMAL; otherwise only the problem orders go under
                            // CONFIRM_RESULT_ERROR.
                            mView.onSuccess(MessageCreator.createMessage(result, CONFIRM_RESULT_NORMAL));
                        }else{
                            mView.onSuccess(MessageCreator.createMessage(list, CONFIRM_RESULT_ERROR));
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        // On failure the view gets the error text, then a null payload under
                        // CONFIRM_RESULT_FAIL; both are skipped when no view is attached.
                        if(mView != null){
                            mView.onError(error);
                            mView.onSuccess(MessageCreator.createMessage(null, CONFIRM_RESULT_FAIL));
                        }
                    }
                });
    }
}
