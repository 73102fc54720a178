/*
 * Static greenDAO access for inbound stock, reading and writing WarehouseIn order lines,
 * CodeReference codes, LocalWareHouseIn scanned records and BatchEntity batches. Most methods
 * return RxJava Observables that do their database work once subscribed. Most LocalWareHouseIn and
 * BatchEntity queries are scoped to the current session by three stored values read through sp():
 * IN_ID, IS_NICE (default 1, matched against StockType) and STORAGE_MODE (turned into a receipt
 * type code by TranslateUtils). These values are read when the method is called, not when the
 * Observable is subscribed, so they must be saved before the call. Single-row lookups use
 * unique(), which emits null when nothing matches and fails when several rows match. Two plain
 * helpers total the amounts of a record list and collect its batch codes.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.greendao.gen.BatchEntityDao;
import com.beltario.beltario_pda.greendao.gen.CodeReferenceDao;
import com.beltario.beltario_pda.greendao.gen.LocalWareHouseInDao;
import com.beltario.beltario_pda.greendao.gen.WarehouseInDao;
import com.beltario.beltario_pda.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Description：入库数据库操作
 */

public class StorageInHelp {
    /**
     * Removes every WarehouseIn row, not only those of one order; the returned Observable carries
     * no useful value and only signals that the delete ran.
     */
    public static Observable<Void> deleteAllWareHouseIn() {
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().rx().deleteAll();
    }

    /**
     * Inserts the whole list in one transaction, so the rows are written together, and emits the
     * inserted entities.
     */
    public static Observable<Iterable<WarehouseIn>> insertWareHouseInList(List<WarehouseIn> list) {
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().rx().insertInTx(list);
    }

    /**
     * Looks up a scanned code in CodeReference; distinct() drops duplicate rows, and an empty list
     * means no row carries that code.
     */
    public static Observable<List<CodeReference>> verifyCode(String code) {
        return GreenDaoManager.getInstance().getDaoSession().getCodeReferenceDao().queryBuilder()
                .where(CodeReferenceDao.Properties.Code.eq(code))
                .distinct()
                .rx()
                .list();
    }

    /**
     * 获取数据库商品列表
     *
     * @param instorageCode InId
     */
    public static Observable<List<WarehouseIn>> getDbCommodityList(String instorageCode) {
        // Unlike the session-scoped queries below, this one filters only by the order id passed in
        // and ignores IS_NICE and STORAGE_MODE.
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().queryBuilder()
                .where(WarehouseInDao.Properties.InId.eq(instorageCode)).rx().list();
    }

    /**
     * Matches on CommodityID alone, across all orders, so it relies on each commodity appearing at
     * most once in WarehouseIn; two matching rows make unique() fail instead of emitting.
     */
    public static Observable<WarehouseIn> queryWaraHouseIn(long commodityId) {
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().queryBuilder()
                .where(WarehouseInDao.Properties.CommodityID.eq(commodityId)).rx().unique();
    }

    /**
     * Primary-key lookup with no session filters; an unknown id emits null.
     */
    public static Observable<LocalWareHouseIn> queryLocalWareHouseInById(Long id) {
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder()
                .where(LocalWareHouseInDao.Properties.Id.eq(id)).rx().unique();
    }

    public static Observable<List<LocalWareHouseIn>> queryLocalWareHouseInListById(long id) {
        // Scanned records of one commodity in the current session: CommodityID plus the three
        // stored filters, which successive where() calls join with AND.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder()
                .where(LocalWareHouseInDao.Properties.CommodityID.eq(id))
                .where(LocalWareHouseInDao.Properties.StockType.eq(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1)))
                .where(LocalWareHouseInDao.Properties.InId.eq(BeltaRioApplication.component().sp().getLong("IN_ID")))
                .where(LocalWareHouseInDao.Properties.ReceiptType.eq(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))))
                .rx().list();
    }

    public static Observable<List<LocalWareHouseIn>> queryLocalWareHouseList() {
        // Same session filters as above without the commodity condition, so it returns every
        // scanned record of the current order, stock type and receipt type, unpaged.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder()
                .where(LocalWareHouseInDao.Properties.StockType.eq(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1)))
                .where(LocalWareHouseInDao.Properties.InId.eq(BeltaRioApplication.component().sp().getLong("IN_ID")))
                .where(LocalWareHouseInDao.Properties.ReceiptType.eq(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))))
                .rx()
                .list();
    }

    public static Observable<List<LocalWareHouseIn>> queryLocalWareHouseListPageById(final long commodityId, final int limit, final int offset) {
        // A commodityId of 0 means no commodity filter, and the call falls through to
        // queryLocalWareHouseListPage with the same paging; otherwise the commodity condition is
        // added. For example, limit 20 and offset 40 return rows 41 to 60 of the matching set.
        if (commodityId == 0) {
            return queryLocalWareHouseListPage(limit, offset);
        } else {
            return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder()
                    .where(LocalWareHouseInDao.Properties.CommodityID.eq(commodityId))
                    .where(LocalWareHouseInDao.Properties.StockType.eq(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1)))
                    .where(LocalWareHouseInDao.Properties.InId.eq(BeltaRioApplication.component().sp().getLong("IN_ID")))
                    .where(LocalWareHouseInDao.Properties.ReceiptType.eq(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))))
                    .limit(limit).offset(offset)
                    .rx().list();
        }
    }

    /**
     * 分页查询
     */
    public static Observable<List<LocalWareHouseIn>> queryLocalWareHouseListPage(int limit, int offset) {
        // Offset counts skipped rows, not pages, so page n (counting from 0) of size limit needs
        // offset n * limit; with limit 10 the third page is offset 20.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder()
                .where(LocalWareHouseInDao.Properties.StockType.eq(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1)))
                .where(LocalWareHouseInDao.Properties.InId.eq(BeltaRioApplication.component().sp().getLong("IN_ID")))
                .where(LocalWareHouseInDao.Properties.ReceiptType.eq(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))))
                .limit(limit).offset(offset)
                .rx().list();
    }

    public static Observable<List<BatchEntity>> queryBatchEntityList() {
        // Batches created in the current session, filtered by the same three stored values as the
        // LocalWareHouseIn queries.
        return GreenDaoManager.getInstance().getDaoSession().getBatchEntityDao().queryBuilder()
                .where(BatchEntityDao.Properties.InId.eq(
                        BeltaRioApplication.component().sp().getLong("IN_ID")
                ))
                .where(BatchEntityDao.Properties.StockType.eq(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1)))
                .where(BatchEntityDao.Properties.ReceiptType.eq(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))))
                .rx().list();
    }

    public static Observable<Void> deleteBatchEntityList(List<BatchEntity> list) {
        // Deletes the given batch entities by their keys in a single transaction.
        return GreenDaoManager.getInstance().getDaoSession().getBatchEntityDao().rx().deleteInTx(list);
    }

    public static Observable<BatchEntity> queryBatchEntity(BatchEntity batchEntity) {
        // Looks for a stored batch whose nine attributes all equal those of the given entity,
        // which need not have a key yet. It emits null when none matches, and unique() fails if
        // two stored batches share all nine values.
        return GreenDaoManager.getInstance().getDaoSession().getBatchEntityDao().queryBuilder()
                .where(BatchEntityDao.Properties.CommodityOwner.eq(batchEntity.getCommodityOwner()))
                .where(BatchEntityDao.Properties.CustomBatch.eq(batchEntity.getCustomBatch()))
                .where(BatchEntityDao.Properties.ExpirationDate.eq(batchEntity.getExpirationDate()))
                .where(BatchEntityDao.Properties.InBatch.eq(batchEntity.getInBatch()))
                .where(BatchEntityDao.Properties.InDate.eq(batchEntity.getInDate()))
                .where(BatchEntityDao.Properties.ProductionDate.eq(batchEntity.getProductionDate()))
                .where(BatchEntityDao.Properties.ReceiptType.eq(batchEntity.getReceiptType()))
                .where(BatchEntityDao.Properties.StockType.eq(batchEntity.getStockType()))
                .where(BatchEntityDao.Properties.InId.eq(batchEntity.getInId()))
                .rx().unique();
    }

    public static Observable<BatchEntity> insertBatchEntity(BatchEntity entity) {
        // Plain insert of one batch; a key that already exists makes the insert fail rather than
        // overwrite the stored row.
        return GreenDaoManager.getInstance().getDaoSession().getBatchEntityDao().rx().insert(entity);
    }

    public static Observable<LocalWareHouseIn> queryLocalWareHouseInByBatch(String batchId, long commodityId) {
        // Narrows the session's records for one commodity to a single product batch code and
        // expects at most one match.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder().where(LocalWareHouseInDao.Properties.CommodityID.eq(commodityId))
                .where(LocalWareHouseInDao.Properties.StockType.eq(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1)))
                .where(LocalWareHouseInDao.Properties.InId.eq(BeltaRioApplication.component().sp().getLong("IN_ID")))
                .where(LocalWareHouseInDao.Properties.ReceiptType.eq(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))))
                .where(LocalWareHouseInDao.Properties.ProductBatchCode.eq(batchId))
                .rx().unique();
    }


    public static Observable<LocalWareHouseIn> queryLocalWareHouseInByBatchAndMark(String batchId, long commodityId, String boxMark, int boxSize) {
        // A record matches only when its commodity, box marking, box size and batch code all agree
        // within the session, and this combination is expected to be unique.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder().where(LocalWareHouseInDao.Properties.CommodityID.eq(commodityId))
                .where(LocalWareHouseInDao.Properties.BoxMarking.eq(boxMark))
                .where(LocalWareHouseInDao.Properties.BoxSize.eq(boxSize))
                .where(LocalWareHouseInDao.Properties.StockType.eq(BeltaRioApplication.component().sp().getInteger("IS_NICE", 1)))
                .where(LocalWareHouseInDao.Properties.InId.eq(BeltaRioApplication.component().sp().getLong("IN_ID")))
                .where(LocalWareHouseInDao.Properties.ReceiptType.eq(TranslateUtils.receiptTypeToCode(BeltaRioApplication.component().sp().getString("STORAGE_MODE"))))
                .where(LocalWareHouseInDao.Properties.ProductBatchCode.eq(batchId))
                .rx().unique();
    }


    public static Observable<LocalWareHouseIn> insertLocalWareHouseIn(LocalWareHouseIn localWareHouseIn) {
        // The record's scope fields (InId, StockType, ReceiptType) must already be set, or the
        // session-scoped queries above will not find it later.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().rx().insert(localWareHouseIn);
    }

    public static Observable<LocalWareHouseIn> updateLocalWareHouseIn(LocalWareHouseIn localWareHouseIn) {
        // Updates the stored row with this entity's key, so the entity must already have been
        // inserted.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().rx().update(localWareHouseIn);
    }


    /**
     * 更新入库单商品
     */
    public static void updateWareHouseIn() {
        // Loads every WarehouseIn row, clears IsUnWarm in memory, then writes all of them back in
        // one transaction. The method subscribes itself and returns at once, so the caller gets no
        // signal of completion.
        GreenDaoManager.getInstance().getDaoSession()
                .getWarehouseInDao().queryBuilder().rx().list().map(new Func1<List<WarehouseIn>, List<WarehouseIn>>() {
            @Override
            public List<WarehouseIn> call(List<WarehouseIn> warehouseIns) {
                for (int i = 0; i < warehouseIns.size(); i++) {
                    warehouseIns.get(i).setIsUnWarm(false);
                }
                return warehouseIns;
            }
        }).subscribe(new Action1<List<WarehouseIn>>() {
            @Override
            public void call(List<WarehouseIn> warehouseIns) {
                // The blocking updateInTx runs inside the subscriber, on whichever thread delivers
                // the list.
                GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao()
                        .updateInTx(warehouseIns);
            }
        });
    }

    public static Observable<Void> deleteLocalWareHouseInList(List<LocalWareHouseIn> localWareHouseIns) {
        // Removes the given records by their keys in one transaction.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().rx().deleteInTx(localWareHouseIns);
    }

    public static Observable<Void> deleteBatchEntity(List<String> batchIds) {
        // Deletes batches by their String keys in one transaction; a key with no row simply
        // deletes nothing.
        return GreenDaoManager.getInstance().getDaoSession().getBatchEntityDao().rx().deleteByKeyInTx(batchIds);
    }

    public static Observable<BatchEntity> queryBatchEntityById(String batchId) {
        // Finds a batch by ProductBatchCode with no session filters; unique() fails if that code
        // occurs in more than one batch row.
        return GreenDaoManager.getInstance().getDaoSession().getBatchEntityDao().queryBuilder()
                .where(BatchEntityDao.Properties.ProductBatchCode.eq(batchId))
                .rx().unique();
    }

    public static Observable<Void> deleteLocalHouseIn(LocalWareHouseIn localWareHouseIn) {
        // Deletes one record by the key of the passed entity, which must be set.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().rx().delete(localWareHouseIn);
    }

    public static Observable<Void> deletBatchEntity(String batchId) {
        // Single-key form of deleteBatchEntity, using the same String key type.
        return GreenDaoManager.getInstance().getDaoSession().getBatchEntityDao().rx().deleteByKey(batchId);
    }

    public static Observable<List<LocalWareHouseIn>> queryLocalWareHouseInListByBatchId(String id) {
        // Returns every record tied to a batch code across all sessions, since no stored filters
        // are applied.
        return GreenDaoManager.getInstance().getDaoSession().getLocalWareHouseInDao().queryBuilder()
                .where(LocalWareHouseInDao.Properties.ProductBatchCode.eq(id)).rx().list();
    }

    public static int caculateAmmount(List<LocalWareHouseIn> list) {
        int amount = 0;
        // A null or empty list gives 0 instead of failing.
        if (list == null || list.size() == 0) {
            return 0;
        }
        for (LocalWareHouseIn in : list) {
            // Sums into an int, so records with amounts 3, 5 and 2 give 10; a total past
            // Integer.MAX_VALUE wraps around.
            amount += in.getAmount();
        }
        return amount;
    }

    public static List<String> getBatchIdList(List<LocalWareHouseIn> list) {
        List<String> batchIds = new ArrayList<>();
        // Collects each record's batch code in list order, keeping duplicates and nulls; unlike
        // caculateAmmount, a null list throws.
        for (LocalWareHouseIn in : list) {
            batchIds.add(in.getProductBatchCode());
        }
        return batchIds;
    }
}
