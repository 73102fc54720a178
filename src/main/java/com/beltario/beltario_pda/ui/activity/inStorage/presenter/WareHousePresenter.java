/*
 * Drives the inbound receiving screen. It sends receipt-list, receipt-detail and cargo-owner
 * requests over HTTP, and runs local database chains that replace the cached receipt data, look up
 * a scanned barcode and check received quantities. Each chain is bound to the view through
 * mView.toLifecycle(). Each success hands the view a Message whose what field tells the reply
 * apart, and network failures pass an error string to onError. Every method dereferences mView,
 * which comes from BaseRxPresenter, so a view must be attached before any call.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.greendao.help.PutOnHelp;
import com.beltario.beltario_pda.greendao.help.StorageInHelp;
import com.beltario.beltario_pda.greendao.help.WareHouseHelper;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.WareHouseContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.CommodityOwner;
import com.beltario.beltario_pda.ui.bean.StorageBean;
import com.beltario.beltario_pda.ui.bean.StorageMember;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * description ：收货实现类
 */
public class WareHousePresenter extends BaseRxPresenter<WareHouseContact.View> implements WareHouseContact.Presenter {
    /**
     * Message codes the view switches on; each success callback below tags its payload with one of
     * them, so a single onSuccess handler on the view can tell the replies apart.
     */
    public static final int REQUEST_ORDER_DETAIL_SUCCESS = 0x110;          //请求入库收货订单详情
    public static final int INSERT_SUCCESS = 0x111;                        //插入成功

    public static final int GET_COMMODITY_OWNER_SUCCESS = 0x112;           //获取货主列表
    public static final int QUERY_GOOD_SUCCESS = 0x113;                    //查询商品
    public static final int QUERY_RECEIPT_AMOUNT_SUCCESS = 0x114;          //查询收货数量
    public static final int ADD_GOOD_SUCCESS = 0x115;                      //添加商品

    /**
     * The constructor is empty and injectable, so the presenter holds no state of its own beyond
     * what BaseRxPresenter keeps.
     */
    @Inject
    public WareHousePresenter() {

    }

    /**
     * description ：获取收货单列表
     */
    @Override
    public void getWareHouseOrderList(String receiptCode, final int pageSize, final int pageIndex) {
        // The paging values go to the server as pageSize and pageCurrent; the success branch
        // treats pageIndex 1 as the first page.
        Params params = new Params();
        params.put("pageSize", pageSize);
        params.put("pageCurrent", pageIndex);
        params.put("inCode", receiptCode);
        // The request is composed with the view lifecycle so the subscription ends with the view,
        // then mapped by HttpResponseMapFunc into a StorageMember before reaching the progress
        // subscriber.
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().GetAllWarehouseInList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<StorageMember>())
                .subscribe(new ProgressSubscriber<StorageMember>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(StorageMember s) {
                        // Page 1 is tagged 4096 and any other page 4097, e.g. pageIndex 3 gives
                        // 4097, so the view can tell a first page from a later one.
                        mView.onSuccess(MessageCreator.createMessage(s.getDataList(), pageIndex == 1 ? 4096 : 4097));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    /**
     * description ：订单详情请求网络
     */
    @Override
    public void requestOrderDetail(String receiptCode) {
        Params params = new Params();
        // Only the receipt code is sent; the whole StorageBean goes to the view under
        // REQUEST_ORDER_DETAIL_SUCCESS, and storing its lists locally is a separate
        // insertOrderDetail call.
        params.put("inCode", receiptCode);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getWarehouseInDetailList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<StorageBean>())
                .subscribe(new ProgressSubscriber<StorageBean>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(StorageBean s) {
                        mView.onSuccess(MessageCreator.createMessage(s, REQUEST_ORDER_DETAIL_SUCCESS));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    /**
     * description ： 请求数据成功后，通过事务插入到数据库（避免中途异常问题）
     */
    @Override
    public void insertOrderDetail(List<CodeReference> codeReferences, List<WarehouseIn> warehouseInList) {
        // The four steps run in strict order through flatMap: clear code references, insert the
        // new ones, clear warehouse-in rows, insert the new rows. Each step starts only after the
        // previous one emits, and its emitted value is ignored, so an error in one step stops
        // every later step.
        PutOnHelp.deleteAllCodeReference()
                .flatMap(aBoolean -> PutOnHelp.insertCodeReferenceList(codeReferences))
                .flatMap(aBoolean -> StorageInHelp.deleteAllWareHouseIn())
                .flatMap(aBoolean -> StorageInHelp.insertWareHouseInList(warehouseInList))
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<Iterable<WarehouseIn>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Iterable<WarehouseIn> b) {
                        mView.onSuccess(MessageCreator.createMessage("", INSERT_SUCCESS));
                    }
                });
    }

    /**
     * description ：获取货主列表
     */
    @Override
    public void getCommodityOwner(int memberId) {
        Params params = new Params();
        params.put("MemberId", memberId);
        BeltaRioApplication.component().httpWrapper().
                wrapper(
                        BeltaRioApplication.component().http().GetCommodityOwnerByMemberId(params)
                )
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<CommodityOwner>>())
                .subscribe(new ProgressSubscriber<List<CommodityOwner>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<CommodityOwner> b) {
                        // The owner list is passed to the view as is, including an empty list.
                        mView.onSuccess(MessageCreator.createMessage(b, GET_COMMODITY_OWNER_SUCCESS));
                    }

                    @Override
                    protected void onError(String error) {
                        mView.onError(error);
                    }
                });
    }

    /**
     * description ：通过商品的条形码查询是否存在，并返回商品明细
     */
    @Override
    public void selectGoodsByCode(String code) {
        StorageInHelp.verifyCode(code)
                .flatMap(codeReferences
                        -> StorageInHelp.queryWaraHouseIn(codeReferences != null && codeReferences.size() != 0 ? codeReferences.get(0).getCommodityID() : -1L))
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<WarehouseIn>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WarehouseIn b) {
                        // A null row is turned into an error message rather than a success, so
                        // QUERY_GOOD_SUCCESS always carries a non-null WarehouseIn.
                        if (b == null) {
                            mView.onError("\u5546\u54c1\u7801\u4e0d\u5b58\u5728\u6216\u8be5\u5546\u54c1\u5df2\u6536\u8d27");
                            return;
                        }
                        mView.onSuccess(MessageCreator.createMessage(b, QUERY_GOOD_SUCCESS));
                    }
                });
    }

    /**
     * description ：通过商品查询已收货的总数量
     */
    @Override
    public void queryReceiptAmount(long commodityId, long inId, int memberId, int warehouseId) {
        // The row is matched on commodity, receipt, member and warehouse together, and only its
        // received amount is sent to the view.
        WareHouseHelper.queryWareHouseIn(commodityId, inId, memberId, warehouseId)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<WarehouseIn>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WarehouseIn b) {
                        mView.onSuccess(MessageCreator.createMessage(b.getReceiptAmount(), QUERY_RECEIPT_AMOUNT_SUCCESS));
                    }
                });
    }

    /**
     * description ：更新商品收货信息
     */
    @Override
    public void addCommodityAmount(int totalAmount, int commodityId, int addAmount, long inId, int memberId, int warehouseId) {
        WareHouseHelper.queryWareHouseIn(commodityId, inId, memberId, warehouseId)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<WarehouseIn>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WarehouseIn b) {
                        // The addition is accepted while the new total stays within totalAmount:
                        // with 8 received and a total of 10, adding 2 gives 10 and succeeds, while
                        // adding 3 gives 11 and is reported as an error. The method only checks
                        // the amount; it writes nothing.
                        if ((b.getReceiptAmount() + addAmount) <= totalAmount)
                            mView.onSuccess(MessageCreator.createMessage("", ADD_GOOD_SUCCESS));
                        else {
                            mView.onError("\u8d85\u8fc7\u6700\u5927\u5165\u5e93\u91cf");
                        }
                    }
                });
    }
}
