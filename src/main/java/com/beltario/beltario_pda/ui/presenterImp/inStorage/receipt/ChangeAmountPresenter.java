/*
 * Backs the screen where received goods are checked and their quantities changed, working only on
 * the local database through StorageInHelp. Each method builds an Rx chain, runs it through the
 * shared scheduler transformer, binds it to the view's lifecycle and subscribes with a
 * GreenDaoSubscriber. Results go to the view through mView.onSuccess, tagged with one of the
 * integer codes below so the view can tell which request finished. A barcode with no match or a
 * box count over the limit shows a toast, and the view gets no callback for it.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.greendao.help.StorageInHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.ChangeAmountContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * 修改箱规
 */
public class ChangeAmountPresenter extends BaseRxPresenter<ChangeAmountContact.View> implements ChangeAmountContact.Presenter {

    /**
     * Result codes sent with each message; the values 272 and up are also used by other presenters
     * in this package, so they only identify results within this view.
     */
    public static final int QUERY_LIST_SUCCESS=272;

    public static final int ADD_PERMITTED=273;

    public static final int UPDATE_SUCCESS=274;

    public static final int DELETE_SUCCESS=275;

    public static final int QUERT_ID_SUCCESS=276;

    public static final int QUERT_WAREHOUSEIN_SUCCESS=277;

    public static final int QUERY_BATCH_SUCCESS=278;

    @Inject
    public ChangeAmountPresenter() {
    }

    @Override
    public void verifyCode(String code) {
        // Looks up the code references stored for the scanned code and reports the commodity ID of
        // the match.
        StorageInHelp.verifyCode(code).compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<List<CodeReference>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<CodeReference> references) {
                        // A null or empty result means the barcode is unknown, so the user gets a
                        // toast and the view is not called.
                        if (references != null && references.size() != 0) {
                            // When several references match, only the first one's commodity ID is
                            // sent, tagged QUERT_ID_SUCCESS.
                            mView.onSuccess(MessageCreator.createMessage(Integer.valueOf(references.get(0).getCommodityID()), QUERT_ID_SUCCESS));
                        }else {
                            BeltaRioApplication.component().toast().shortToast("查无此条码");
                        }
                    }

                });
    }

    @Override
    public void queryGoodByCode(long id, int page, int size) {
        // The page and size go straight to the helper, and the resulting list, which may be empty,
        // is passed on as QUERY_LIST_SUCCESS.
        StorageInHelp.queryLocalWareHouseListPageById(id, page, size)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<List<LocalWareHouseIn>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(List<LocalWareHouseIn> ins) {
                        mView.onSuccess(MessageCreator.createMessage(ins, QUERY_LIST_SUCCESS));

                    }

                });
    }

    /**
     * 判断箱数是否超过最大入库量
     * @param id
     * @param boxNum
     */
    @Override
    public void judgeAddPermition(long id, int boxNum) {
        // zip waits for both the warehouse-in record and its local lines, then combines them once,
        // so the check always uses the limit and lines read for the same id.
        Observable.zip(StorageInHelp.queryWaraHouseIn(id), StorageInHelp.queryLocalWareHouseInListById(id),
                (warehouseIn, localWareHouseIns) -> {
                    // Adds the amount already recorded locally to the new boxNum; for example, 40
                    // recorded plus 15 new gives 55, which is refused against a limit of 50.
                    int allAmount = StorageInHelp.caculateAmmount(localWareHouseIns) + boxNum;
                    // The limit itself is allowed: 40 plus 10 against 50 passes.
                    if (allAmount <= warehouseIn.getTotalOverchargeAmount())
                        return true;
                    return false;
                })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<Boolean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        // Only a permitted add reaches the view, and it carries an empty payload;
                        // a refusal only shows a toast.
                        if (aBoolean)
                            mView.onSuccess(MessageCreator.createMessage("", ADD_PERMITTED));
                        else
                            BeltaRioApplication.component().toast().shortToast("超过最大入库量");
                    }

                });
    }

    /**
     * 增量修改数量
     * @param id
     * @param amount
     */
    @Override
    public void updateGood(Long id, int amount) {
        // Reads the line first so the change is applied to the stored amount; amount is added, so
        // a stored 12 with amount -2 is saved as 10.
        StorageInHelp.queryLocalWareHouseInById(id).flatMap(localWareHouseIn -> {
            localWareHouseIn.setAmount(localWareHouseIn.getAmount() + amount);
            return StorageInHelp.updateLocalWareHouseIn(localWareHouseIn);
        })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<LocalWareHouseIn>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(LocalWareHouseIn localWareHouseIn) {
                        mView.onSuccess(MessageCreator.createMessage(localWareHouseIn, UPDATE_SUCCESS));
                    }

                });
    }

    /**
     * 修改数量
     * @param id
     * @param boxNum
     * @param boxSize
     */
    @Override
    public void updateGoodMark(Long id, int boxSize,int boxNum) {
        // Replaces both box fields and recomputes the amount as their product, discarding any
        // earlier increments from updateGood; for example, 6 per box and 4 boxes are saved as 24.
        StorageInHelp.queryLocalWareHouseInById(id).flatMap(instorage -> {
            instorage.setBoxNum(boxNum);
            instorage.setBoxSize(boxSize);
            //更新数量
            instorage.setAmount(boxSize*boxNum);

            return StorageInHelp.updateLocalWareHouseIn(instorage);
        })
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<LocalWareHouseIn>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(LocalWareHouseIn localWareHouseIn) {
                        mView.onSuccess(MessageCreator.createMessage(localWareHouseIn, UPDATE_SUCCESS));
                    }

                });
    }

    @Override
    public void deleteGood(LocalWareHouseIn localWareHouseIn) {
        // Deletes the line first, then looks up any lines left under the same batch code; only
        // when none remain is the batch entity deleted as well.
        StorageInHelp.deleteLocalHouseIn(localWareHouseIn)
                .flatMap(jsonElement ->  StorageInHelp.queryLocalWareHouseInListByBatchId(localWareHouseIn.getProductBatchCode())
                .flatMap(inList -> {
                    if (inList.size()>0)
                        //批次下仍有商品时不删除批次
                        return Observable.interval(10,TimeUnit.MILLISECONDS).take(1);
                    return StorageInHelp.deletBatchEntity(localWareHouseIn.getProductBatchCode());
                })
        ).compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object ob) {
                        // The payload is whatever the last step emitted, which differs between the
                        // keep and delete paths, so the view can only rely on the code.
                        mView.onSuccess(MessageCreator.createMessage(ob, DELETE_SUCCESS));
                    }

                });
    }

    @Override
    public void queryBoxStand(long id) {
        // Fetches the warehouse-in record for the id, which carries the box standard and
        // overcharge limit, and sends it as QUERT_WAREHOUSEIN_SUCCESS.
        StorageInHelp.queryWaraHouseIn(id)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<WarehouseIn>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(WarehouseIn warehouseIn) {
                        mView.onSuccess(MessageCreator.createMessage(warehouseIn, QUERT_WAREHOUSEIN_SUCCESS));

                    }

                });
    }

    @Override
    public void queryBatch(String batchId) {
        // Loads the batch entity for the given batch code and sends it as QUERY_BATCH_SUCCESS.
        StorageInHelp.queryBatchEntityById(batchId)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<BatchEntity>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(BatchEntity batchEntity) {

                        mView.onSuccess(MessageCreator.createMessage(batchEntity, QUERY_BATCH_SUCCESS));
                    }

                });
    }
}
