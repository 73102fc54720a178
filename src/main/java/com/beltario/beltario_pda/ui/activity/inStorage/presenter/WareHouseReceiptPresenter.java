/*
 * Runs the warehouse receipt screen. It loads receipt orders and their lines from the server,
 * keeps the lines in a local greenDAO store through WareHouseReceiptHelper, and checks scanned box
 * codes and barcodes against those stored lines. Each outcome goes to the view as a message built
 * by MessageCreator with one of the integer codes declared below, or as an error string. Server
 * calls go through the application component's http wrapper and are mapped with
 * HttpResponseMapFunc, and local reads and writes come back as Observables from the helper. The
 * stored order lines are the shared state: within this class only requestGoodList inserts them,
 * and checkBox, checkColdChainCommodity, checkIsNewCommodity, scanCommodityList and
 * orderCommodityManager read them. saveBoxMsg and finishThisBox both store box rows first and only
 * then raise the lines' received amounts through orderCommodityManager.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.help.WareHouseReceiptHelper;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.HttpSubscriber;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptSettingBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WareHouseReceiptOrderBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseReceiptContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.CheckNewGoodsModel;
import com.beltario.beltario_pda.ui.bean.CheckNewStrategyBean;
import com.beltario.beltario_pda.ui.bean.StorageMember;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Presenter for a WareHouseReceiptContact.View, held as mView by BaseRxPresenter. Every public
 * method uses mView, either directly or inside its subscriber, for the context, the lifecycle
 * transformer or the result callbacks.
 */
public class WareHouseReceiptPresenter extends BaseRxPresenter<WareHouseReceiptContact.View> implements WareHouseReceiptContact.Presenter {

    /**
     * Message codes handed to MessageCreator.createMessage so the view can tell which result it
     * received. The values must stay distinct, because a duplicate would make two different
     * results look the same to the view.
     */
    public static final int GOODS_LIST_SUCCESS = 272;
    public static final int CHECK_BOX_SUCCESS = 273;
    public static final int CHECK_NEW_GOODS_STRATEGY = 275;
    public static final int SUBMIT_NEW_GOODS_SUCCESS = 276;
    public static final int NO_BATCH = 277;
    public static final int SET_RECYCLEVIEW_DATA = 279;
    public static final int CHECK_IS_NEW_COMMODITY = 280;
    public static final int SELECT_BATCH = 281;
    public static final int SET_SCAN_COMMODITY_DATA = 288;
    public static final int COMPLETE_RECEIPT_SUCCESS = 289;
    public static final int FINISH_BOX_SUCCESS = 290;
    public static final int RECEIPT_ORDER_LIST = 291;
    public static final int CHECK_COLD_CHAIN_COMMODITY = 292;
    public static final int JUMP_INPUT_COLD_PHOTO = 293;
    public static final int SCAN_BOX_CHECK_COLD_CHAIN = 294;


    @Inject
    public WareHouseReceiptPresenter() {
    }

    @Override
    public void requestReceiptList(String context, final int pageNum) {
        // Requests one page of ten receipt orders, filtered by the inCode text. pageNum is final
        // so the success callback can still read it.
        Params params = new Params();
        params.put("pageSize", 10);
        params.put("pageCurrent", pageNum);
        params.put("inCode", context);
        // The lifecycle transformer is applied before mapping, so the whole request is tied to the
        // view's lifecycle. Failures reach the view as the error string from the subscriber.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetAllWarehouseInList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<StorageMember>())
                .subscribe(new ProgressSubscriber<StorageMember>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(StorageMember storageMember) {
                        // Only the message code depends on the page: page 1 uses 4096 and every
                        // other page uses 4097. For example, pageNum 1 gives 4096 and pageNum 3
                        // gives 4097, so the view can tell a first load from a following page.
                        mView.onSuccess(MessageCreator.createMessage(storageMember.getDataList(),
                                                      pageNum == 1 ? 4096 : 4097));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    @Override
    public void requestGoodList(String inCode) {
        // Loads one order's lines from the server, stores them locally, and hands the order to the
        // view. Later scans and box checks read these stored lines.
        Params params = new Params();
        params.put("inCode", inCode);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getReceiptOrderMsg(params))
                .map(new HttpResponseMapFunc<WareHouseReceiptOrderBean>())
                .map(new Func1<WareHouseReceiptOrderBean, WareHouseReceiptOrderBean>() {
                    @Override
                    public WareHouseReceiptOrderBean call(WareHouseReceiptOrderBean wareHouseReceiptOrderBean) {
                        // Serializes each line's batch name list to a JSON string with Gson and
                        // puts it in the DBBatchNames field before the lines are written locally.
                        // This loop calls size() on getCommodityList, so the response must carry a
                        // list, even an empty one.
                        for (int i = 0; i < wareHouseReceiptOrderBean.getCommodityList().size(); i++) {
                            WarehouseReceiptDetailBean warehouseReceiptDetailBean = wareHouseReceiptOrderBean
                                    .getCommodityList().get(i);
                            warehouseReceiptDetailBean
                                    .setDBBatchNames(new Gson().toJson(warehouseReceiptDetailBean.getBatchNames()));
                        }
                        return wareHouseReceiptOrderBean;
                    }
                })
                .flatMap(new Func1<WareHouseReceiptOrderBean, Observable<WareHouseReceiptOrderBean>>() {
                    @Override
                    public Observable<WareHouseReceiptOrderBean> call(final WareHouseReceiptOrderBean selectOrderGoods) {

                        // Inserts the order lines through the helper. The inner map then ignores
                        // what the insert emits and re-emits the server's order bean, so the
                        // subscriber gets the bean with its JSON field already filled.
                        return WareHouseReceiptHelper.insertGoods(selectOrderGoods.getCommodityList())
                                .map(new Func1<Iterable<WarehouseReceiptDetailBean>, WareHouseReceiptOrderBean>() {
                                    @Override
                                    public WareHouseReceiptOrderBean call(Iterable<WarehouseReceiptDetailBean> iterable) {
                                        return selectOrderGoods;
                                    }
                                });
                    }
                })
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<WareHouseReceiptOrderBean>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(WareHouseReceiptOrderBean wareHouseReceiptOrderBean) {
                        // An order with an empty line list still passes through the insert step
                        // above. It is reported through onError with a fixed message instead of
                        // GOODS_LIST_SUCCESS.
                        if (wareHouseReceiptOrderBean.getCommodityList().size() != 0) {
                            mView.onSuccess(MessageCreator.createMessage(wareHouseReceiptOrderBean,GOODS_LIST_SUCCESS));
                        } else {
                            mView.onError("当前收货单没有需要收货商品");
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }

                });
    }

    @Override
    public void checkColdChainCommodity(final String inCode, boolean isScanBox) {
        // Reads the stored lines for inCode and looks for one that still needs a photo. The
        // isScanBox flag only chooses which message code carries the answer.
        WareHouseReceiptHelper.getOrderGoodsList(inCode)
                .flatMap(new Func1<List<WarehouseReceiptDetailBean>, Observable<WarehouseReceiptDetailBean>>() {
                    @Override
                    public Observable<WarehouseReceiptDetailBean> call(List<WarehouseReceiptDetailBean> warehouseReceiptDetailBeans) {
                        WarehouseReceiptDetailBean bean = null;
                        // Picks the first line that is isUnWarm and not yet isPhoto, then stops.
                        // If no line qualifies, bean stays null and Observable.just emits that
                        // null.
                        for (int i = 0; i < warehouseReceiptDetailBeans.size(); i++) {
                            if (warehouseReceiptDetailBeans.get(i).isUnWarm() &&
                                    !warehouseReceiptDetailBeans.get(i).isPhoto()) {
                                bean = warehouseReceiptDetailBeans.get(i);
                                break;
                            }
                        }
                        return Observable.just(bean);
                    }
                })
                .compose(HttpWrapper.<WarehouseReceiptDetailBean>SCHEDULERS_TRANSFORMER())
                .compose(mView.<WarehouseReceiptDetailBean>toLifecycle())
                .subscribe(new GreenDaoSubscriber<WarehouseReceiptDetailBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WarehouseReceiptDetailBean bean) {
                        // Both branches send the same bean, which is null when no line qualified.
                        // SCAN_BOX_CHECK_COLD_CHAIN is used when the check comes from a box scan,
                        // and CHECK_COLD_CHAIN_COMMODITY otherwise.
                        if (isScanBox){
                            mView.onSuccess(MessageCreator.createMessage(bean, SCAN_BOX_CHECK_COLD_CHAIN));
                        }else {
                            mView.onSuccess(MessageCreator.createMessage(bean, CHECK_COLD_CHAIN_COMMODITY));
                        }
                    }
                });
    }

    @Override
    public void getInOrderBoxList(String inID) {
        // Loads every stored box row for inID and hands the list to the view under
        // SET_RECYCLEVIEW_DATA. saveBoxMsg sends the same code after its own reload.
        WareHouseReceiptHelper.getBoxGoodsList(inID)
                .compose(HttpWrapper.<List<ReceiptBoxCommodityBean>>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<ReceiptBoxCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReceiptBoxCommodityBean> bean) {
                        mView.onSuccess(MessageCreator.createMessage(bean, SET_RECYCLEVIEW_DATA));
                    }
                });
    }

    @Override
    public void checkBox(final String inID, final List<ReceiptBoxCommodityBean> boxCommodityList, final String boxCode,
                         final ReceiptSettingBean settingBean) {
        // Runs three stages, and any error stops the later ones: a local duplicate test, a server
        // lookup of the box contents, and a check of those contents against the stored order
        // lines. Only a box that passes all three reaches the view as CHECK_BOX_SUCCESS.
        Observable.just(boxCommodityList)
                .flatMap(new Func1<List<ReceiptBoxCommodityBean>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<ReceiptBoxCommodityBean> list) {
                        // Rejects a box code that already appears in the current box list,
                        // compared without case, before any server call is made. The Throwable
                        // carries the fixed message that the error path reports.
                        for (int i = 0; i<list.size();i++){
                            if (boxCode.equalsIgnoreCase(list.get(i).getBoxCode())){
                                return Observable.error(new Throwable("当前箱唛已收货，请勿重复收货！"));
                            }
                        }
                        return Observable.just(boxCode);
                    }
                })
                .flatMap(new Func1<String, Observable<ReceiptBoxBean>>() {

                    @Override
                    public Observable<ReceiptBoxBean> call(String s) {
                        // Queries the server for the box's contents by BoxCode. The argument s is
                        // the same code that passed the duplicate test.
                        Params params = new Params();
                        params.put("BoxCode", boxCode);
                        return BeltaRioApplication.component().httpWrapper()
                                .wrapper(BeltaRioApplication.component().http().QueryBoxCollection(params))
                                .compose(mView.toLifecycle())
                                .map(new HttpResponseMapFunc<ReceiptBoxBean>());
                    }
                })
                .flatMap(new Func1<ReceiptBoxBean, Observable<ReceiptBoxBean>>() {
                    @Override
                    public Observable<ReceiptBoxBean> call(final ReceiptBoxBean boxBean) {
                        // Loads the stored order lines for inID and tests every commodity in the
                        // returned box against them. The commodity entries of boxBean are filled
                        // in place as the test runs.
                        return WareHouseReceiptHelper.getOrderGoodsList(inID)
                                .flatMap(new Func1<List<WarehouseReceiptDetailBean>, Observable<ReceiptBoxBean>>() {
                                    @Override
                                    public Observable<ReceiptBoxBean> call(List<WarehouseReceiptDetailBean> warehouseReceiptDetailBeans) {
                                        // isOver starts true for each box commodity and only an
                                        // order line can clear it. The first commodity left true
                                        // ends the check with an error, and entries checked before
                                        // it keep the fields already copied onto them.
                                        boolean isOver = true;
                                        for (int i = 0; i < boxBean.getCommodityList().size(); i++) {
                                            // each box commodity must match an order line with enough room left
                                            isOver = true;
                                            ReceiptBoxCommodityBean box = boxBean.getCommodityList().get(i);
                                            for (int j = 0; j < warehouseReceiptDetailBeans.size(); j++) {
                                                WarehouseReceiptDetailBean warehouse = warehouseReceiptDetailBeans
                                                        .get(j);
                                                // When the IDs match without case, the line's order
                                                // amount, inID, batch names, default batch and shelf
                                                // life are copied onto the box entry. Stock type
                                                // becomes -1 when scan-goods is on, and otherwise 1
                                                // if isStockType holds or 2 if not.
                                                if (box.getCommodityID().equalsIgnoreCase(warehouse.getCommodityID())) {
                                                    box.setOrderAmount(warehouse.getAmount());
                                                    box.setInID(inID);
                                                    if (settingBean.isScanGoods()){
                                                        box.setStockType(-1);
                                                    }else {
                                                        box.setStockType(settingBean.isStockType() ? 1 : 2);
                                                    }
                                                    box.setBatchNames(warehouse.getBatchNames());
                                                    box.setDefaultBatch(warehouse.getDefaultBatch());
                                                    box.setShelfLife(warehouse.getShelfLife());
                                                }
                                                // Java precedence makes this (same ID and enough
                                                // room) or isScanGoods. With scan-goods on, every
                                                // commodity passes, including one that matches no
                                                // line. Room is total overcharge minus already
                                                // received: with 12 and 5, a box amount of 7 passes
                                                // and 8 fails. The ID test here uses case-sensitive
                                                // equals.
                                                if (warehouse.getCommodityID().equals(box.getCommodityID()) &&
                                                        warehouse.getTotalOverchargeAmount() -
                                                                warehouse.getReceiptAmount() >= box.getAmount() ||
                                                        settingBean.isScanGoods()) {
                                                    isOver = false;
                                                }
                                            }
                                            if (isOver) {
                                                return Observable.error(new Throwable("当前箱唛商品不符合入库单明细或数量已超出，请检查"));
                                            }
                                        }
                                        // Reached only when every box commodity found a fitting
                                        // line. It emits the box bean with its entries filled in
                                        // above.
                                        return Observable.just(boxBean);
                                    }
                                });
                    }
                })
                .compose(HttpWrapper.<ReceiptBoxBean>SCHEDULERS_TRANSFORMER())
                .compose(mView.<ReceiptBoxBean>toLifecycle())
                .subscribe(new ProgressSubscriber<ReceiptBoxBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ReceiptBoxBean receiptBoxBean) {
                        mView.onSuccess(MessageCreator.createMessage(receiptBoxBean, CHECK_BOX_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });

    }

    /**
     * 增加or删除订单商品中已收数量
     */
    @Override
    public void orderCommodityManager(final String inID, final List<ReceiptBoxCommodityBean> boxCommodityList, final boolean isAdd) {
        // Matches each box row to every stored line with the same commodity ID, compared without
        // case, and adds (isAdd) or subtracts the row's receiptAmount. Then the full line list is
        // written back. For example, a line at 5 with a row of 3 becomes 8 when adding and 2 when
        // removing. Rows that match no line change nothing, and several rows of the same commodity
        // each apply their amount.
        WareHouseReceiptHelper.getOrderGoodsList(inID)
                .flatMap(
                        new Func1<List<WarehouseReceiptDetailBean>, Observable<List<WarehouseReceiptDetailBean>>>() {
                            @Override
                            public Observable<List<WarehouseReceiptDetailBean>> call(
                                    List<WarehouseReceiptDetailBean> warehouseReceiptDetailBeans) {
                                for (int i = 0; i < boxCommodityList.size(); i++) {
                                    ReceiptBoxCommodityBean box = boxCommodityList.get(i);
                                    for (int j = 0; j < warehouseReceiptDetailBeans.size(); j++) {
                                        WarehouseReceiptDetailBean warehouse = warehouseReceiptDetailBeans.get(j);
                                        if (warehouse.getCommodityID().equalsIgnoreCase(box.getCommodityID())) {
                                            int amount = warehouse.getReceiptAmount();
                                            int amount2 = box.getReceiptAmount();
                                            warehouse.setReceiptAmount(isAdd ? (amount + amount2) : (amount - amount2));

                                        }
                                    }
                                }
                                return Observable.just(warehouseReceiptDetailBeans);
                            }
                        })
                .flatMap(new Func1<List<WarehouseReceiptDetailBean>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<WarehouseReceiptDetailBean> warehouseReceiptDetailBeans) {
                        // Writes back every loaded line, changed or not, through the helper's
                        // updateGoods.
                        return WareHouseReceiptHelper.updateGoods(warehouseReceiptDetailBeans);
                    }
                })
                .compose(HttpWrapper.<Boolean>SCHEDULERS_TRANSFORMER())
                .compose(mView.<Boolean>toLifecycle())
                .subscribe(new HttpSubscriber<Boolean>(mView.provideContext()) {
                    // Success needs no view update. Only a failure is reported to the view.
                    @Override
                    protected void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    @Override
    public void getOrderBoxDetailList(String inId) {
        // Loads the stored order lines for inId and sends the list to the view as
        // RECEIPT_ORDER_LIST. It reads the same lines that the box and scan checks use.
        WareHouseReceiptHelper.getOrderGoodsList(inId)
                .compose(HttpWrapper.<List<WarehouseReceiptDetailBean>>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<WarehouseReceiptDetailBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<WarehouseReceiptDetailBean> beanList) {
                        mView.onSuccess(MessageCreator.createMessage(beanList, RECEIPT_ORDER_LIST));
                    }
                });
    }

    /**
     * 查询商品仓新品策略是否开启
     */
    @Override
    public void getNewCommodityStrategy(String memberId) {
        // Asks the server for exactly one strategy, CheckNewCommodity, scoped to the given member.
        List<String> stringList = new ArrayList<>();
        stringList.add("CheckNewCommodity");
        Params params = new Params();
        params.put("MemberId", memberId);
        params.put("StrategyNameList", stringList);
        // Here the lifecycle transformer is composed before the scheduler transformer, the reverse
        // of the local-store calls in this class.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkNewCommunity(params))
                .map(new HttpResponseMapFunc<CheckNewStrategyBean>())
                .compose(mView.<CheckNewStrategyBean>toLifecycle())
                .compose(HttpWrapper.<CheckNewStrategyBean>SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<CheckNewStrategyBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(CheckNewStrategyBean bean) {
                        // Sends only the selected dictionary ID string of that strategy to the
                        // view. This chain of three getters needs the response to contain the
                        // CheckNewCommodity entry and its select info.
                        String isCheck = bean.getCheckNewCommodity().getSelectInfoModel().getSelectDictionaryIDs();
                        mView.onSuccess(MessageCreator.createMessage(isCheck, CHECK_NEW_GOODS_STRATEGY));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 提交新品信息
     */
    @Override
    public void submitNewGoodsMsg(CheckNewGoodsModel model) {
        // Copies the model's size, weight and attributes into request keys. Some key names differ
        // from their getters: Style takes getSectionNumber and Colour takes getColor.
        Params params = new Params();
        params.put("CommodityID", model.getCommodityID());
        params.put("Height", model.getHeight());
        params.put("Length", model.getLength());
        params.put("MemberID", model.getMemberID());
        params.put("Wide", model.getWide());
        params.put("Weight", model.getWeight());
        params.put("Style", model.getSectionNumber());
        params.put("Colour", model.getColor());
        params.put("Size", model.getSize());
        params.put("BoxStand",model.getBoxStand());
        // The warehouse ID is read as an integer from sp and turned into a String by concatenation
        // before it is passed beside the params.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http()
                                 .submitNewGoodsMsg(params,
                                                    BeltaRioApplication.component().sp().getInteger("warehouse_id") +
                                                            ""))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage(s, SUBMIT_NEW_GOODS_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });

    }

    @Override
    public void saveBoxMsg(final String inID, final BatchEntity batchEntity, final List<ReceiptBoxCommodityBean> scanBoxCommodityList) {
        // Finalizes a scanned box in three steps: it books each row's amount as received, stores
        // the rows, and reloads the whole box list for the order. The view is refreshed, and the
        // order lines' received amounts are raised.
        Observable.just(scanBoxCommodityList)
                .flatMap(new Func1<List<ReceiptBoxCommodityBean>, Observable<List<ReceiptBoxCommodityBean>>>() {
                    @Override
                    public Observable<List<ReceiptBoxCommodityBean>> call(List<ReceiptBoxCommodityBean> list2) {
                        // Loops over the captured scanBoxCommodityList, the same list as list2,
                        // and changes the caller's rows in place. Each row's receiptAmount grows
                        // by its amount; for example, received 2 with amount 6 gives 8.
                        for (int i = 0; i < scanBoxCommodityList.size(); i++) {
                            scanBoxCommodityList.get(i).setReceiptAmount(
                                    scanBoxCommodityList.get(i).getReceiptAmount() +
                                            scanBoxCommodityList.get(i).getAmount());
                            // With a batch, its seven fields (in-batch, production, in and
                            // expiration dates, custom batch, owner and produce code) overwrite
                            // every row's. With a null batch, each row keeps its own values.
                            if (batchEntity != null) {
                                scanBoxCommodityList.get(i).setInBatch(batchEntity.getInBatch());
                                scanBoxCommodityList.get(i).setProductionDate(batchEntity.getProductionDate());
                                scanBoxCommodityList.get(i).setInDate(batchEntity.getInDate());
                                scanBoxCommodityList.get(i).setExpirationDate(batchEntity.getExpirationDate());
                                scanBoxCommodityList.get(i).setCustomBatch(batchEntity.getCustomBatch());
                                scanBoxCommodityList.get(i).setCommodityOwner(batchEntity.getCommodityOwner());
                                scanBoxCommodityList.get(i).setProduceCode(batchEntity.getProduceCode());
                            }
                        }
                        // Stores the updated rows. The next stage ignores what insertBoxGoods
                        // emits and reloads every stored box row for inID, so the view gets the
                        // full order's boxes and not just this one.
                        return WareHouseReceiptHelper.insertBoxGoods(scanBoxCommodityList);
                    }
                })
                .flatMap(new Func1<List<ReceiptBoxCommodityBean>, Observable<List<ReceiptBoxCommodityBean>>>() {
                    @Override
                    public Observable<List<ReceiptBoxCommodityBean>> call(List<ReceiptBoxCommodityBean> list) {
                        return WareHouseReceiptHelper.getBoxGoodsList(inID);
                    }
                })
                .compose(HttpWrapper.<List<ReceiptBoxCommodityBean>>SCHEDULERS_TRANSFORMER())
                .subscribe(new HttpSubscriber<List<ReceiptBoxCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReceiptBoxCommodityBean> list) {
                        //新增已收件数
                        orderCommodityManager(inID, scanBoxCommodityList, true);
                        // orderCommodityManager runs its own subscription and returns without a
                        // result, so the list is sent to the view without waiting for the order
                        // lines to change. It adds the rows' receiptAmount, which already includes
                        // amount from the loop above.
                        mView.onSuccess(MessageCreator.createMessage(list, SET_RECYCLEVIEW_DATA));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    @Override
    public void checkIsNewCommodity(String barCode, String inId) {
        // Finds the stored order line for this barcode and chooses the view's next step from its
        // flags. The choice is made in a fixed order of checks.
        WareHouseReceiptHelper.getOrderCommodityBean(inId, barCode)
                              .compose(HttpWrapper.<WarehouseReceiptDetailBean>SCHEDULERS_TRANSFORMER())
                              .compose(mView.<WarehouseReceiptDetailBean>toLifecycle())
                              .subscribe(new ProgressSubscriber<WarehouseReceiptDetailBean>(mView.provideContext()) {

                                  @Override
                                  protected void onSuccess(WarehouseReceiptDetailBean warehouseReceiptDetailBeans) {
                                      // The order of checks is: an isUnWarm line without a photo
                                      // gives JUMP_INPUT_COLD_PHOTO; then a new product gives
                                      // CHECK_IS_NEW_COMMODITY; then null or empty batch names
                                      // give NO_BATCH; otherwise SELECT_BATCH. For example,
                                      // isUnWarm with a photo, not new, and an empty batch list
                                      // gives NO_BATCH. Lines without isUnWarm skip only the photo
                                      // check.
                                      if (warehouseReceiptDetailBeans.isUnWarm()){
                                          if (!warehouseReceiptDetailBeans.isPhoto()){
                                              mView.onSuccess(MessageCreator.createMessage(warehouseReceiptDetailBeans,JUMP_INPUT_COLD_PHOTO));
                                          }else if (warehouseReceiptDetailBeans.isSkuNewProduct()){
                                              mView.onSuccess(MessageCreator.createMessage(warehouseReceiptDetailBeans,CHECK_IS_NEW_COMMODITY));
                                          }else if (warehouseReceiptDetailBeans.getBatchNames() == null ||
                                                  warehouseReceiptDetailBeans.getBatchNames().size() == 0) {
                                              mView.onSuccess(MessageCreator.createMessage(warehouseReceiptDetailBeans,NO_BATCH));
                                          }else {
                                              mView.onSuccess(MessageCreator.createMessage(warehouseReceiptDetailBeans, SELECT_BATCH));
                                          }
                                      }else if (warehouseReceiptDetailBeans.isSkuNewProduct()) {
                                          mView.onSuccess(MessageCreator.createMessage(warehouseReceiptDetailBeans,
                                                  CHECK_IS_NEW_COMMODITY));
                                      }else if (warehouseReceiptDetailBeans.getBatchNames() == null ||
                                              warehouseReceiptDetailBeans.getBatchNames().size() == 0) {
                                          mView.onSuccess(MessageCreator.createMessage(warehouseReceiptDetailBeans,NO_BATCH));
                                      } else {
                                          mView.onSuccess(MessageCreator.createMessage(warehouseReceiptDetailBeans, SELECT_BATCH));

                                      }

                                  }
                              });
    }

    @Override
    public void scanCommodityList(final BatchEntity batchEntity, final String barCode, final List<ReceiptBoxCommodityBean> boxCommodityList, final String inID, final int stockType) {
        // Counts one scan of barCode into the caller's boxCommodityList. It either raises an
        // existing row or appends a new one, checking first against the stored order line for that
        // barcode.
        WareHouseReceiptHelper.getOrderCommodityBean(inID, barCode)
                .flatMap(new Func1<WarehouseReceiptDetailBean, Observable<List<ReceiptBoxCommodityBean>>>() {
                    @Override
                    public Observable<List<ReceiptBoxCommodityBean>> call(final WarehouseReceiptDetailBean bean) {
                        // mIsAdd records whether an existing row absorbed this scan. If none did,
                        // the loop below appends a new row.
                        boolean mIsAdd = false;
                        for (int i = 0; i < boxCommodityList.size(); i++) {
                            // Rows are matched here by case-sensitive barcode equality. Each
                            // matching row is tested on its own until one takes the scan.
                            if (barCode.equals(boxCommodityList.get(i).getBarCode())) {

                                ReceiptBoxCommodityBean boxBean = boxCommodityList.get(i);
                                // The test compares this row's count plus one against the line's
                                // room, total overcharge minus already received. For example, with
                                // overcharge 10 and received 6 the room is 4, so a row at 4
                                // rejects the scan and a row at 3 goes to 4. The error ends the
                                // whole scan.
                                if ((boxBean.getReceiptAmount() + 1 > bean.getTotalOverchargeAmount() -
                                        bean.getReceiptAmount())) {
                                    return Observable.error(new Throwable("数量不可超出最大收货数量"));
                                }
                                // A row counts as unfilled only when all six batch strings are
                                // empty and the owner is 0. It then takes this scan's batch and
                                // stockType, which fixes the batch it will accept from now on.
                                if ((TextUtils.isEmpty(boxBean.getInBatch()) &&
                                        TextUtils.isEmpty(boxBean.getCustomBatch()) &&
                                        TextUtils.isEmpty(boxBean.getInDate()) &&
                                        TextUtils.isEmpty(boxBean.getExpirationDate()) &&
                                        TextUtils.isEmpty(boxBean.getProductionDate()) &&
                                        boxBean.getCommodityOwner() == 0 &&
                                        TextUtils.isEmpty(boxBean.getProduceCode()))) {
                                    //第一次扫描这个界面，批次等信息都没有
                                    boxBean.setReceiptAmount(boxBean.getReceiptAmount() + 1);
                                    boxBean.setInBatch(batchEntity.getInBatch());
                                    boxBean.setProductionDate(batchEntity.getProductionDate());
                                    boxBean.setInDate(batchEntity.getInDate());
                                    boxBean.setExpirationDate(batchEntity.getExpirationDate());
                                    boxBean.setCustomBatch(batchEntity.getCustomBatch());
                                    boxBean.setCommodityOwner(batchEntity.getCommodityOwner());
                                    boxBean.setProduceCode(batchEntity.getProduceCode());
                                    boxBean.setStockType(stockType);
                                    mIsAdd = true;
                                    break;

                                } else {
                                    // A filled row takes the scan only when the owner, all six
                                    // batch strings and stockType equal the current ones. The
                                    // string tests call equals on batchEntity's values, so those
                                    // must be non-null. A row with any difference is skipped and
                                    // the search continues.
                                    if (batchEntity.getCommodityOwner() == boxBean.getCommodityOwner() &&
                                            batchEntity.getCustomBatch().equals(boxBean.getCustomBatch()) &&
                                            batchEntity.getInDate().equals(boxBean.getInDate()) &&
                                            batchEntity.getInBatch().equals(boxBean.getInBatch()) &&
                                            batchEntity.getExpirationDate().equals(boxBean.getExpirationDate()) &&
                                            batchEntity.getProductionDate().equals(boxBean.getProductionDate()) &&
                                            batchEntity.getProduceCode().equals(boxBean.getProduceCode()) &&
                                            stockType == boxBean.getStockType()) {
                                        //数据数量添加
                                        boxBean.setReceiptAmount(boxBean.getReceiptAmount() + 1);
                                        mIsAdd = true;
                                        break;
                                    }
                                }

                            }
                        }
                        // No row took the scan, so the first row whose barcode matches without
                        // case serves as a template. A copy with receiptAmount 1 and the current
                        // batch and stockType is added to boxCommodityList itself. If no row
                        // carries the barcode, the list is emitted unchanged.
                        if (!mIsAdd) {
                            for (int j = 0; j < boxCommodityList.size(); j++) {
                                if (barCode.equalsIgnoreCase(boxCommodityList.get(j).getBarCode())) {
                                    ReceiptBoxCommodityBean bean1 = boxCommodityList.get(j);
                                    ReceiptBoxCommodityBean boxBean = new ReceiptBoxCommodityBean();
                                    boxBean.setInID(bean1.getInID());
                                    boxBean.setCommodityID(bean1.getCommodityID());
                                    boxBean.setCommodityName(bean1.getCommodityName());
                                    boxBean.setBarCode(bean1.getBarCode());
                                    boxBean.setBoxID(bean1.getBoxID());
                                    boxBean.setBoxCode(bean1.getBoxCode());
                                    boxBean.setOrderAmount(bean1.getOrderAmount());
                                    boxBean.setAmount(bean1.getAmount());
                                    boxBean.setReceiptAmount(1);
                                    boxBean.setBatchNames(bean1.getBatchNames());
                                    boxBean.setDefaultBatch(bean1.getDefaultBatch());
                                    boxBean.setInBatch(batchEntity.getInBatch());
                                    boxBean.setProductionDate(batchEntity.getProductionDate());
                                    boxBean.setInDate(batchEntity.getInDate());
                                    boxBean.setExpirationDate(batchEntity.getExpirationDate());
                                    boxBean.setCustomBatch(batchEntity.getCustomBatch());
                                    boxBean.setProduceCode(batchEntity.getProduceCode());
                                    boxBean.setCommodityOwner(batchEntity.getCommodityOwner());
                                    boxBean.setStockType(stockType);
                                    boxCommodityList.add(boxBean);
                                    break;
                                }
                            }
                        }


                        // Emits the caller's own list object with the changes made above, not a
                        // copy.
                        return Observable.just(boxCommodityList);
                    }
                })
                .compose(HttpWrapper.<List<ReceiptBoxCommodityBean>>SCHEDULERS_TRANSFORMER())
                .compose(mView.<List<ReceiptBoxCommodityBean>>toLifecycle())
                .subscribe(new ProgressSubscriber<List<ReceiptBoxCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReceiptBoxCommodityBean> receiptBoxCommodityBeens) {
                        mView.onSuccess(MessageCreator.createMessage(receiptBoxCommodityBeens, SET_SCAN_COMMODITY_DATA));
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }
                });
    }

    /**
     * 完成收货
     */
    @Override
    public void completeReceipt(List<ReceiptBoxCommodityBean> boxCommodityList, String userID) {
        // Stamps userID onto every box row, changing the caller's list, then posts the whole list
        // in one request.
        for (int i = 0; i < boxCommodityList.size(); i++) {
            boxCommodityList.get(i).setMemberID(userID);
        }
        // On success the server's string is passed to the view under COMPLETE_RECEIPT_SUCCESS. On
        // failure the error string goes to onError.
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().completeBoxReceipt(boxCommodityList))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String s) {
                        mView.onSuccess(MessageCreator.createMessage(s, COMPLETE_RECEIPT_SUCCESS));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mView.onError(errorMsg);
                    }
                });
    }

    /**
     * 结束本箱
     */
    @Override
    public void finishThisBox(final String inID, List<ReceiptBoxCommodityBean> boxCommodityList) {
        // Removes the caller's rows that received nothing. Stepping i back keeps the index on the
        // element that shifted into the freed slot. For example, amounts 0, 0, 3 leave only the
        // row with 3.
        for (int i = 0; i < boxCommodityList.size(); i++) {
            if (boxCommodityList.get(i).getReceiptAmount() == 0) {
                boxCommodityList.remove(i);
                i--;
            }
        }
        // Stores the remaining rows, then adds their received amounts to the stored order lines.
        // FINISH_BOX_SUCCESS is sent as soon as the rows are stored, without waiting for that
        // order update.
        WareHouseReceiptHelper.insertBoxGoods(boxCommodityList)
                .compose(HttpWrapper.<List<ReceiptBoxCommodityBean>>SCHEDULERS_TRANSFORMER())
                .compose(mView.<List<ReceiptBoxCommodityBean>>toLifecycle())
                .subscribe(new ProgressSubscriber<List<ReceiptBoxCommodityBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<ReceiptBoxCommodityBean> receiptBoxCommodityBeanList) {
                        orderCommodityManager(inID, receiptBoxCommodityBeanList, true);
                        mView.onSuccess(MessageCreator.createMessage("成功", FINISH_BOX_SUCCESS));
                    }


                });

    }

    public void cancelReceipt(String inID, List<ReceiptBoxCommodityBean> list) {
        //把已收货数量清空
        List<WarehouseReceiptDetailBean> list2 = WareHouseReceiptHelper.getOrderGoodsList2(inID);
        // Only lines above zero are changed, but updateInTx then writes back the whole list in one
        // greenDAO transaction.
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).getReceiptAmount() > 0) {
                list2.get(i).setReceiptAmount(0);
            }
        }
        // The reset and the box deletion run as two separate transactions. If the delete throws,
        // the order lines have already been set to zero.
        GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().updateInTx(list2);
        //删除一些箱
        GreenDaoManager.getInstance().getDaoSession().getReceiptBoxCommodityBeanDao().deleteInTx(list);
    }

}
