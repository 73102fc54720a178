/*
 * Presenter for the goods-receipt screen: it records scanned goods as local database rows, then
 * sends a collected receipt, its unique codes, new-goods details and cold-chain photos to the
 * server. Local work goes through StorageInHelp and network work through the application's http()
 * service wrapped by httpWrapper(). Every result returns to the view as a message code, or as text
 * through onError. The preference store from sp() holds the current receipt id (IN_ID),
 * STORAGE_MODE, IS_NICE, user_id and warehouse_id, and many methods read these values. The add
 * methods build up LocalWareHouseIn rows per batch, compeleteStorage reads them together with the
 * stored batches, submit posts both, and deleteSumbit or cancelStorage removes them locally.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.config.UniqueConfig;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.greendao.help.StorageInHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.HttpSubscriber;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InMarkPrintBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InReceiptBean;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.CheckNewGoodsModel;
import com.beltario.beltario_pda.ui.bean.CheckNewStrategyBean;
import com.beltario.beltario_pda.ui.bean.CommodityOwner;
import com.beltario.beltario_pda.ui.bean.UniqueCodeBean;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.TakeDeliveryContact;
import com.beltario.beltario_pda.utils.EnvironmentUtils;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.MergeBean;
import com.beltario.beltario_pda.utils.MessageCreator;
import com.beltario.beltario_pda.utils.TranslateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

import top.zibin.luban.Luban;

/**
 * Each public operation starts its own RxJava 1 chain and never returns a value. A result reaches
 * mView.onSuccess, wrapped by MessageCreator.createMessage together with one of the codes below. A
 * refusal or failure reaches mView.onError as text. Database chains end in GreenDaoSubscriber, and
 * network chains end in ProgressSubscriber or HttpSubscriber.
 */
public class TakeDeliveryPresenter extends BaseRxPresenter<TakeDeliveryContact.View> implements TakeDeliveryContact.Presenter{

    /**
     * The view tells results apart only by these numbers, so every code must stay distinct. 272 to
     * 281 run consecutively here, and 512 and 528 to 533 follow below.
     */
    public static final int QUERY_GOOD_SUCCESS = 272;
    public static final int ADD_GOOD_PERMITTED = 273;
    /**
     * Unlike its neighbours this is a message string, not a code; judgeAddPermition passes it to
     * mView.onError when the addition is refused.
     */
    public static final String ADD_GOOD_REFUSED = "超过最大入库量";
    public static final int ADD_GOOD_SUCCESS = 274;
    public static final int QUERY_GOOD_COUNT = 275;
    public static final int QUERY_BATCH_SUCCESS = 276;
    public static final int QUERY_BATCH_GOOD_SUCCESS = 277;
    public static final int COMMIT_SUCCESS = 278;
    public static final int DELETE_SUCCESS = 279;
    public static final int CANCEL_SUCCESS = 280;
    public static final int QUERY_AMMOUNT_SUCCESS = 281;
    // 查询货主完成
    public static final int GET_COMMODITY_SUCCESS = 512;

    /**
     * 529 is declared before 528; the order of declaration has no effect, only distinct values
     * matter.
     */
    public static final int STRATEGY_SUCCESS = 529;
    public static final int SUBMIT_NEW_GOODS_SUCCESS = 528;
    public static final int LOAD_PRINT_INFO = 530;
    public static final int LOAD_PRINT_INFO_FAIL = 531;
    public static final int UP_COLD_CHAIN_PHOTO = 532;
    public static final int CHECK_COLD_CHAIN_COMMODITY = 533;

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; upColdChainPhoto compares the summed length of the
     * compressed photo files against this limit.
     */
    public static final long MAX_FILE_LENGTH = 20*1024*1024;



    /**
     * Empty so the injector can build the presenter; the methods below read mView, which this
     * constructor does not set.
     */
    @Inject
    public TakeDeliveryPresenter() {
    }

    /**
     * Resolves a scanned code in two local lookups: it takes the code references for the code,
     * then the warehouse-in record for the commodity id of the first reference.
     */
    @Override
    public void judgeGoodCode(String code) {
        StorageInHelp.verifyCode(code)
                .flatMap(new Func1<List<CodeReference>, Observable<WarehouseIn>>() {
                    @Override
                    public Observable<WarehouseIn> call(List<CodeReference> codeReferenceList) {
                        // With a null or empty reference list the id becomes -1 and the second
                        // lookup still runs instead of the chain ending early.
                        return StorageInHelp.queryWaraHouseIn(codeReferenceList != null && codeReferenceList.size() != 0?codeReferenceList.get(0).getCommodityID():-1);
                    }
                }).compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle()).subscribe(new GreenDaoSubscriber<WarehouseIn>(mView.provideContext()) {
            @Override
            protected void onSuccess(WarehouseIn response) {
                // A null record is reported through onError, even though the chain itself
                // succeeded; only a found record travels under QUERY_GOOD_SUCCESS.
                if(response == null){
                    mView.onError("商品码不存在或该商品已收货");
                }else{
                    mView.onSuccess(MessageCreator.createMessage(response,QUERY_GOOD_SUCCESS));
                }

            }
        });
    }

    /**
     * Reads the local rows stored under id, reduces them with StorageInHelp.caculateAmmount, and
     * decides whether addCount more items still fit within needNumber.
     */
    @Override
    public void judgeAddPermition(final int needNumber, final int id,final int addCount) {
        StorageInHelp.queryLocalWareHouseInListById(id)
                .map(new Func1<List<LocalWareHouseIn>, Integer>() {
                    @Override
                    public Integer call(List<LocalWareHouseIn> localWareHouseIns) {
                        return StorageInHelp.caculateAmmount(localWareHouseIns);
                    }
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<Integer>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Integer response) {
                        // The bound is inclusive. If the stored total is 7 and needNumber is 10,
                        // addCount 3 gives 10 <= 10 and is permitted. addCount 4 gives 11, so the
                        // text ADD_GOOD_REFUSED goes to onError.
                        if(response+addCount <= needNumber){
                            mView.onSuccess(MessageCreator.createMessage("",ADD_GOOD_PERMITTED));
                        }else{
                            mView.onError(ADD_GOOD_REFUSED);
                        }
                    }
                });

    }


    /**
     * Writes one scan into the local rows for receipt inId, keyed by batch code, then reports the
     * new total for inId under ADD_GOOD_SUCCESS.
     */
    @Override
    public void addStorageGood(final long inId, final BatchEntity batchEntity, final int amount, final String goodsCode, final String goodsName) {
        StorageInHelp.queryLocalWareHouseInByBatch(batchEntity.getProductBatchCode(),inId)
                .flatMap(new Func1<LocalWareHouseIn, Observable<LocalWareHouseIn>>() {
                    @Override
                    public Observable<LocalWareHouseIn> call(LocalWareHouseIn localWareHouseIn) {
                        // No row yet exists for this batch code and inId, so a new row is built
                        // and inserted.
                        if(localWareHouseIn == null){
                            // The empty string and the two zeros take the positions that
                            // addStorageGoodMark fills with mark, markNum and boxNum. Stock type
                            // falls back to 1 when IS_NICE is absent, and the receipt type comes
                            // from STORAGE_MODE through TranslateUtils.
                            localWareHouseIn = new LocalWareHouseIn(null
                                    , BeltaRioApplication.component().sp().getLong("IN_ID")
                                    , inId
                                    , goodsCode
                                    , goodsName
                                    , batchEntity.getProductBatchCode()
                                    , BeltaRioApplication.component().sp().getInteger("IS_NICE",1)
                                    ,amount
                                    ,"",0
                                    ,0
                                    , TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))
                                    ,TranslateUtils.getDefaultBatchValue(batchEntity)
                                    );
                            return StorageInHelp.insertLocalWareHouseIn(localWareHouseIn);
                        }else{
                            // A repeated scan of the same batch is merged into the existing row
                            // instead of making a second one. For example, a stored amount of 5
                            // plus amount 3 is saved as 8.
                            localWareHouseIn.setAmount(localWareHouseIn.getAmount()+amount);
                            return StorageInHelp.updateLocalWareHouseIn(localWareHouseIn);
                        }
                    }
                }).flatMap(new Func1<LocalWareHouseIn, Observable<List<LocalWareHouseIn>>>() {
                    @Override
                    public Observable<List<LocalWareHouseIn>> call(LocalWareHouseIn localWareHouseIn) {
                        return StorageInHelp.queryLocalWareHouseInListById(inId);
                    }
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<List<LocalWareHouseIn>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<LocalWareHouseIn> response) {
                        mView.onSuccess(MessageCreator.createMessage(StorageInHelp.caculateAmmount(response),ADD_GOOD_SUCCESS));
                    }
                });
    }

    /**
     * Works like addStorageGood, but the lookup also keys on mark and boxNum. The same batch with
     * a different mark or box number therefore gets its own row, with mark, markNum and boxNum
     * stored on it.
     */
    @Override
    public void addStorageGoodMark(final long inId,final BatchEntity batchEntity,final int amount,final String goodsCode, final String goodsName, final String mark, final int boxNum, final int markNum) {
        StorageInHelp.queryLocalWareHouseInByBatchAndMark(batchEntity.getProductBatchCode(),inId, mark, boxNum)
                .flatMap(new Func1<LocalWareHouseIn, Observable<LocalWareHouseIn>>() {
                    @Override
                    public Observable<LocalWareHouseIn> call(LocalWareHouseIn localWareHouseIn) {
                        if(localWareHouseIn == null){
                            localWareHouseIn = new LocalWareHouseIn(null
                                    , BeltaRioApplication.component().sp().getLong("IN_ID")
                                    , inId
                                    , goodsCode
                                    , goodsName
                                    , batchEntity.getProductBatchCode()
                                    , BeltaRioApplication.component().sp().getInteger("IS_NICE",1)
                                    ,amount
                                    , mark
                                    ,markNum
                                    ,boxNum
                                    , TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))
                                    ,TranslateUtils.getDefaultBatchValue(batchEntity)
                                    );
                            return StorageInHelp.insertLocalWareHouseIn(localWareHouseIn);
                        }else{
                            // For a matched row, the amount grows by amount and the box number
                            // field grows by markNum. For example, amount 10 and box number 2 with
                            // amount 5 and markNum 1 become 15 and 3.
                            localWareHouseIn.setAmount(localWareHouseIn.getAmount()+amount);
                            localWareHouseIn.setBoxNum(localWareHouseIn.getBoxNum()+markNum);
                            return StorageInHelp.updateLocalWareHouseIn(localWareHouseIn);
                        }
                    }
                }).flatMap(new Func1<LocalWareHouseIn, Observable<List<LocalWareHouseIn>>>() {
            @Override
            public Observable<List<LocalWareHouseIn>> call(LocalWareHouseIn localWareHouseIn) {
                return StorageInHelp.queryLocalWareHouseInListById(inId);
            }
        })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<List<LocalWareHouseIn>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<LocalWareHouseIn> response) {
                        mView.onSuccess(MessageCreator.createMessage(StorageInHelp.caculateAmmount(response),ADD_GOOD_SUCCESS));
                    }
                });
    }

    /**
     * Sends the computed total of inId's local rows under QUERY_GOOD_COUNT. queryStorageAmmount
     * does the same read under QUERY_AMMOUNT_SUCCESS, so the view can tell the two callers apart.
     */
    @Override
    public void queryGoodNumber(long inId) {
        StorageInHelp.queryLocalWareHouseInListById(inId)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<List<LocalWareHouseIn>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<LocalWareHouseIn> response) {
                        mView.onSuccess(MessageCreator.createMessage(StorageInHelp.caculateAmmount(response),QUERY_GOOD_COUNT));
                    }
                });
    }

    /**
     * Discards the receipt in progress locally. It deletes the rows returned by
     * queryLocalWareHouseList, then the batch entities returned by queryBatchEntityList, and then
     * sends CANCEL_SUCCESS.
     */
    @Override
    public void cancelStorage() {
        StorageInHelp.queryLocalWareHouseList()
                .flatMap(new Func1<List<LocalWareHouseIn>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<LocalWareHouseIn> localWareHouseIns) {
                        return StorageInHelp.deleteLocalWareHouseInList(localWareHouseIns);
                    }
                })
                .flatMap(new Func1<Void, Observable<List<BatchEntity>>>() {
                    @Override
                    public Observable<List<BatchEntity>> call(Void aVoid) {
                        return StorageInHelp.queryBatchEntityList();
                    }
                })
                .flatMap(new Func1<List<BatchEntity>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<BatchEntity> batchEntities) {
                        return StorageInHelp.deleteBatchEntityList(batchEntities);
                    }
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<Void>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Void response) {
                        mView.onSuccess(MessageCreator.createMessage("",CANCEL_SUCCESS));
                    }
                });
    }

    /**
     * Makes sure the batch exists locally. When no stored match is found the given entity is
     * inserted; otherwise the stored entity is queried again. The entity that results is sent
     * under QUERY_BATCH_SUCCESS.
     */
    @Override
    public void queryBatchEntity(final BatchEntity batchEntity) {
        StorageInHelp.queryBatchEntity(batchEntity)
                .flatMap(new Func1<BatchEntity, Observable<BatchEntity>>() {
                    @Override
                    public Observable<BatchEntity> call(BatchEntity storedEntity) {
                        if(storedEntity == null){
                            return StorageInHelp.insertBatchEntity(batchEntity);
                        }else {
                            return StorageInHelp.queryBatchEntity(batchEntity);
                        }
                    }
                }).compose(mView.toLifecycle()).compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<BatchEntity>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(BatchEntity response) {
                        mView.onSuccess(MessageCreator.createMessage(response, QUERY_BATCH_SUCCESS));
                    }
                });
    }

    /**
     * Collects everything needed for submit: zip waits for both local reads and pairs the row list
     * with the batch list in one MergeBean.
     */
    @Override
    public void compeleteStorage() {
        Observable.zip(StorageInHelp.queryLocalWareHouseList()
                , StorageInHelp.queryBatchEntityList()
                , new Func2<List<LocalWareHouseIn>, List<BatchEntity>, MergeBean<List<LocalWareHouseIn>, List<BatchEntity>>>() {
                    @Override
                    public MergeBean<List<LocalWareHouseIn>, List<BatchEntity>> call(List<LocalWareHouseIn> localWareHouseIns, List<BatchEntity> batchEntities) {
                        return new MergeBean<List<LocalWareHouseIn>, List<BatchEntity>>(localWareHouseIns, batchEntities);
                    }
                }).compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<MergeBean<List<LocalWareHouseIn>, List<BatchEntity>>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(MergeBean<List<LocalWareHouseIn>, List<BatchEntity>> response) {
                        // Both lists must be non-empty. Rows without batches, or batches without
                        // rows, are reported as an error rather than passed on under
                        // QUERY_BATCH_GOOD_SUCCESS.
                        if(response.getT1().size() == 0 || response.getT2().size() == 0){
                            mView.onError("当前没有收获记录");
                        }else{
                            mView.onSuccess(MessageCreator.createMessage(response,QUERY_BATCH_GOOD_SUCCESS));
                        }
                    }
                });
    }

    /**
     * Posts the receipt to saveReceipt. On success it also registers each scanned unique code, and
     * it reports COMMIT_SUCCESS with the server's InReceiptBean.
     */
    @Override
    public void submit(List<LocalWareHouseIn> docList, List<BatchEntity> batList,int memberId
            , final List<String> uniqueCodes) {
        Params params = new Params(2);
        // The receipt id, receipt type and stock type come from the preference store, not from the
        // arguments; only memberId and the two lists are supplied by the caller.
        params.put("InID", BeltaRioApplication.component().sp().getLong("IN_ID"));
        params.put("ReceiptType", TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE")));
        params.put("StockType", BeltaRioApplication.component().sp().getInteger("IS_NICE",1));
        params.put("MemberID", memberId);
        // IsAppointBatch is taken from the first batch only, and it is added only when that value
        // is true; otherwise the key is left out of the request.
        if (batList!=null&& batList.size()>0&&batList.get(0).isAppointBatch()){
            params.put("IsAppointBatch", batList.get(0).isAppointBatch());
        }
        params.put("ProductBatch", batList);
        params.put("receiptDetailList", docList);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().saveReceipt(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<InReceiptBean>())
                .subscribe(new ProgressSubscriber<InReceiptBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(InReceiptBean inReceiptBean) {
                        // uniqueCodes must not be null, because size() is called on it directly;
                        // an empty list skips the unique-code request entirely.
                        if(uniqueCodes.size() > 0){
                            List<UniqueCodeBean> list = new ArrayList<UniqueCodeBean>();
                            for(int i = 0, len = uniqueCodes.size(); i < len; i++){

                                final UniqueCodeBean noticeGoodsBean = new UniqueCodeBean();
                                noticeGoodsBean.setOrderID(String.valueOf(BeltaRioApplication.component().sp().getLong("IN_ID")));
                                // The bar code is derived from the full unique code by
                                // UniqueConfig.subUniqueCode, while the full code itself is stored
                                // as UniqueCode below.
                                noticeGoodsBean.setBarCode(UniqueConfig.subUniqueCode(uniqueCodes.get(i)));
                                // The commodity code is the code of the second reference found for
                                // the bar code, or "" when fewer than two references exist. For
                                // example, one reference gives "". This inner chain composes
                                // neither a scheduler nor the lifecycle transformer, and the bean
                                // is filled in from its onSuccess callback.
                                StorageInHelp.verifyCode(noticeGoodsBean.getBarCode()).map(new Func1<List<CodeReference>, String>() {
                                    @Override
                                    public String call(List<CodeReference> codeReferences) {
                                        if(codeReferences.size() > 1){
                                            return codeReferences.get(1).getCode();
                                        }else {
                                            return "";
                                        }
                                    }
                                }).subscribe(new GreenDaoSubscriber<String>(mView.provideContext()) {
                                    @Override
                                    protected void onSuccess(String response) {
                                        noticeGoodsBean.setCommodityCode(response);
                                    }

                                });
                                noticeGoodsBean.setCreateBy(String.valueOf(BeltaRioApplication.component().sp().getInteger("user_id")));
                                noticeGoodsBean.setUniqueCode(uniqueCodes.get(i));
                                noticeGoodsBean.setModuleType("1");
                                noticeGoodsBean.setRemark("PDA收货");
                                list.add(noticeGoodsBean);
                            }
                            // All beans go out in one request. Its success is ignored, and only
                            // its failure text reaches the view.
                            submitUniqueCode(list);
                        }
                        // COMMIT_SUCCESS is sent as soon as the unique-code request has been
                        // started, without waiting for its outcome.
                        mView.onSuccess(MessageCreator.createMessage(inReceiptBean, COMMIT_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }

                });

    }

    /**
     * Fetches the box print information for receipt inId and hands the list to the view under
     * LOAD_PRINT_INFO.
     */
    @Override
    public void loadBoxPrintList(long inId) {
        Params params = new Params(4);
        params.put("ReceiptID",inId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().boxPrintInfoByReceiptID(params))
                .map(new HttpResponseMapFunc<List<InMarkPrintBean>>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<List<InMarkPrintBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<InMarkPrintBean> response) {
                        // A null list sends no message at all, so the view hears neither success
                        // nor failure in that case.
                        if(response != null){
                            mView.onSuccess(MessageCreator.createMessage(response,LOAD_PRINT_INFO));
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // A failure produces two callbacks: the error text, then
                        // LOAD_PRINT_INFO_FAIL with a null payload, so the view can leave its
                        // waiting state.
                        mView.onError(message);
                        mView.onSuccess(MessageCreator.createMessage(null,LOAD_PRINT_INFO_FAIL));
                    }
                });
    }

    /**
     * Deletes the given rows and then the given batches. The order is fixed by flatMap, and
     * DELETE_SUCCESS is sent afterwards.
     */
    @Override
    public void deleteSumbit(List<LocalWareHouseIn> localWareHouseInArrayList, final List<BatchEntity> batchEntityArrayList) {
        StorageInHelp.deleteLocalWareHouseInList(localWareHouseInArrayList)
                .flatMap(new Func1<Void, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Void aVoid) {
                        return StorageInHelp.deleteBatchEntityList(batchEntityArrayList);
                    }
                })
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<Void>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Void response) {
                        // The response is of type Void, so the payload handed to MessageCreator is
                        // always null.
                        mView.onSuccess(MessageCreator.createMessage(response,DELETE_SUCCESS));
                    }
                });

    }

    /**
     * Same read and computed total as queryGoodNumber, but sent under QUERY_AMMOUNT_SUCCESS.
     */
    @Override
    public void queryStorageAmmount(long inId) {
        StorageInHelp.queryLocalWareHouseInListById(inId)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<List<LocalWareHouseIn>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<LocalWareHouseIn> response) {
                        mView.onSuccess(MessageCreator.createMessage(StorageInHelp.caculateAmmount(response),QUERY_AMMOUNT_SUCCESS));
                    }
                });
    }

    /**
     * Fetches the commodity owners for member id and passes the list unchanged under
     * GET_COMMODITY_SUCCESS.
     */
    @Override
    public void getCommodityOwner(int id) {
        Params params = new Params();
        params.put("MemberId",id);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().GetCommodityOwnerByMemberId(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<CommodityOwner>>())
                .subscribe(new ProgressSubscriber<List<CommodityOwner>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<CommodityOwner> response) {
                        mView.onSuccess(MessageCreator.createMessage(response,GET_COMMODITY_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });

    }

    /**
     * Copies the measured and described fields of a new commodity into the server's key names.
     * Style comes from getSectionNumber and Colour from getColor.
     */
    @Override
    public void submitNewGoodsMsg(CheckNewGoodsModel checkNewGoodsModel) {
        Params params = new Params();
        params.put("CommodityID",checkNewGoodsModel.getCommodityID());
        params.put("Height",checkNewGoodsModel.getHeight());
        params.put("Length",checkNewGoodsModel.getLength());
        params.put("MemberID",checkNewGoodsModel.getMemberID());
        params.put("Wide",checkNewGoodsModel.getWide());
        params.put("Weight",checkNewGoodsModel.getWeight());
        params.put("Style",checkNewGoodsModel.getSectionNumber());
        params.put("Colour",checkNewGoodsModel.getColor());
        params.put("Size",checkNewGoodsModel.getSize());
        params.put("BoxStand",checkNewGoodsModel.getBoxStand());
        // The store's warehouse_id is turned into a string by appending "" and passed as a second
        // argument next to the parameters.
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http()
                        .submitNewGoodsMsg(params,BeltaRioApplication.component().sp().getInteger("warehouse_id")+""))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new ProgressSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(String response) {
                        mView.onSuccess(MessageCreator.createMessage(response,SUBMIT_NEW_GOODS_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }
    /**
     * Sends the prepared UniqueCodeBean list under the key "List". It is used only by submit, and
     * any error text is forwarded to the view.
     */
    private void submitUniqueCode(List<UniqueCodeBean> uniqueCodes){
        Params params = new Params(3);
        params.put("List", uniqueCodes);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().submitUniqueCode(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<String>())
                .subscribe(new HttpSubscriber<String>(mView.provideContext()) {
                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }

                    @Override
                    protected void onSuccess(String response) {
                    }
                });

    }

    /**
     * Asks the server for the single strategy named CheckNewCommodity for this member.
     */
    @Override
    public void checkNewCommodity(String memberId) {
        List<String>name = new ArrayList<>();
        name.add("CheckNewCommodity");
        Params params = new Params();
        params.put("MemberId",memberId);
        params.put("StrategyNameList",name);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().checkNewCommunity(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<CheckNewStrategyBean>())
                .subscribe(new ProgressSubscriber<CheckNewStrategyBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(CheckNewStrategyBean response) {
                        // Only the selected dictionary ids string is passed on under
                        // STRATEGY_SUCCESS; each object along this getter path must be present in
                        // the response.
                        String selectDictionaryIDs = response.getCheckNewCommodity().getSelectInfoModel().getSelectDictionaryIDs();
                        mView.onSuccess(MessageCreator.createMessage(selectDictionaryIDs,STRATEGY_SUCCESS));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Posts InID and CommodityID and forwards the returned batches under the literal code 4096,
     * which is not one of the constants above.
     */
    @Override
    public void getAssignBatchMsg(long inId,int commodityId) {
        Params params = new Params();
        params.put("InID",inId);
        params.put("CommodityID",commodityId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getAssignBatchMsg(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<BatchEntity>>())
                .subscribe(new ProgressSubscriber<List<BatchEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<BatchEntity> response) {
                        mView.onSuccess(MessageCreator.createMessage(response,4096));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });
    }

    /**
     * Finds the first commodity of the current IN_ID receipt that still needs a cold-chain photo,
     * and sends it under CHECK_COLD_CHAIN_COMMODITY.
     */
    @Override
    public void checkColdChainCommodity() {
        StorageInHelp.getDbCommodityList(String.valueOf(BeltaRioApplication.component().sp().getLong("IN_ID")))
                .flatMap(new Func1<List<WarehouseIn>, Observable<WarehouseIn>>() {
                    @Override
                    public Observable<WarehouseIn> call(List<WarehouseIn> warehouseIns) {
                        WarehouseIn warehouseIn = null;
                        for (int i = 0, len = warehouseIns.size(); i < len; i++) {
                            // An entry qualifies when isUnWarm is true and isPhoto is false; the
                            // loop stops at the first such entry in list order.
                            if(warehouseIns.get(i).isUnWarm() && !warehouseIns.get(i).isPhoto()){
                                warehouseIn = warehouseIns.get(i);
                                break;
                            }
                        }
                        // When nothing qualifies, null is emitted, and the view receives
                        // CHECK_COLD_CHAIN_COMMODITY with a null payload.
                        return Observable.just(warehouseIn);
                    }
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<WarehouseIn>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WarehouseIn warehouseIn) {
                        mView.onSuccess(MessageCreator.createMessage(warehouseIn, CHECK_COLD_CHAIN_COMMODITY));
                    }

                });
    }

    /**
     * Uploads the photos at the paths in lists for receipt inId together with the recorded
     * temperature. The chain first compresses them, then builds multipart parts, then posts them,
     * and reports UP_COLD_CHAIN_PHOTO.
     */
    @Override
    public void upColdChainPhoto(final long inId, final String temperature, final List<String> lists) {
        Observable.just(lists)
                .flatMap(new Func1<List<String>, Observable<List<File>>>() {
                    @Override
                    public Observable<List<File>> call(List<String> strings) {
                        try {
                            // The target directory is emptied first, so files from an earlier
                            // upload are not left beside this batch's compressed output.
                            FileUtil.clearAllFile(EnvironmentUtils.getPath());
                            // Luban compresses synchronously through get() into the same
                            // directory; with ignoreBy(1024), images under 1024 KB are left
                            // uncompressed.
                            return Observable.just(Luban.with(mView.provideContext())
                                    .setTargetDir(EnvironmentUtils.getPath())
                                    .ignoreBy(1024)
                                    .load(strings).get());
                        }catch (Exception e){
                            // Any failure in clearing or compressing becomes an error emission,
                            // which ProgressSubscriber turns into onError text.
                            return Observable.error(e);
                        }
                    }
                })
                .flatMap(new Func1<List<File>, Observable<MultipartBody.Part[]>>() {
                    @Override
                    public Observable<MultipartBody.Part[]> call(List<File> files) {
                        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                        long totalLength = 0;
                        for (int i = 0; i < files.size(); i++) {
                            // Paths that do not resolve to an existing regular file are skipped
                            // silently, and they add nothing to totalLength.
                            if (files.get(i).exists() && files.get(i).isFile()) {
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files.get(i));
                                parts.add(MultipartBody.Part.createFormData("InImg", files.get(i).getName(), requestBody));
                                totalLength += files.get(i).length();
                            }
                        }

                        // 如果文件总长度大于最大长度
                        if (totalLength > MAX_FILE_LENGTH) {
                            return Observable.error(new Throwable("超出最大文件上传限制，请跟分批上传"));
                        }

                        MultipartBody.Part[] parts1 = parts.toArray(new MultipartBody.Part[parts.size()]);

                        return Observable.just(parts1);
                    }
                })
                .flatMap(part -> {
                    Params params = new Params(3);
                    params.put("inID",inId);
                    params.put("temperature",temperature);
                    return BeltaRioApplication.component().httpWrapper()
                            .wrapper(BeltaRioApplication.component().http().upColdChainPhoto(params,part));
                })
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object response) {
                        mView.onSuccess(MessageCreator.createMessage(response, UP_COLD_CHAIN_PHOTO));
                    }

                    @Override
                    protected void onError(String message) {
                        mView.onError(message);
                    }
                });

    }
}
