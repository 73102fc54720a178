/*
 * Reads and writes SORT_BOX_COMMODITY_ENTITY rows through greenDAO's Rx wrappers. Most query
 * methods filter by the warehouse and user ids held in the app's shared preferences, plus batch
 * task, collect, mark, position or commodity ids passed in by the caller. Every method returns an
 * Observable whose database work runs when it is subscribed. The exception is detachAll, which
 * clears the DAO's identity cache as soon as the method is called, before the Observable exists.
 * Together the methods insert rows, check whether a collect already has rows, total amounts per
 * commodity, position and batch, rewrite mark codes, and update and delete rows.
 */
package com.beltario.beltario_pda.greendao.help;

import android.database.Cursor;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.SortBoxCommodityEntity;
import com.beltario.beltario_pda.greendao.gen.SortBoxCommodityEntityDao;
import com.beltario.beltario_pda.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless holder of static methods. Each call reads the ids and the DAO from GreenDaoManager
 * again, so no fields have to be kept in step between calls.
 */
public class SortBoxHelper {

    /**
     * Clears the identity cache, then inserts the whole list. The flatMap copies the Iterable that
     * greenDAO hands back into an ArrayList, so subscribers receive a List of the inserted
     * entities.
     */
    public static Observable<List<SortBoxCommodityEntity>> insert(List<SortBoxCommodityEntity> list) {
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // insertInTx wraps all rows in one transaction. A failing row aborts the batch, and the
        // Observable ends with onError instead of emitting a list.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().rx()
                .insertInTx(list)
                .flatMap(new Func1<Iterable<SortBoxCommodityEntity>, Observable<List<SortBoxCommodityEntity>>>() {
                    @Override
                    public Observable<List<SortBoxCommodityEntity>> call(Iterable<SortBoxCommodityEntity> list) {
                        Iterator<SortBoxCommodityEntity> iterator = list.iterator();
                        List<SortBoxCommodityEntity> mSortGoodsEntities = new ArrayList<>();
                        while (iterator.hasNext()) {
                            SortBoxCommodityEntity entity = iterator.next();
                            mSortGoodsEntities.add(entity);
                        }
                        return Observable.just(mSortGoodsEntities);
                    }
                });
    }

    /**
     * 查询是否存在分拣明细单
     */
    public static Observable<Boolean> checkIsInsertDetail(String collectID, String batchTaskID) {
        // Both ids are read as integers from preferences and turned into strings by concatenation,
        // so the where clauses below bind them as text. They are read when the method is called,
        // not when the Observable is subscribed.
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Loads every row for this collect and task, then reduces the result to whether the list
        // is non-empty: one matching row gives true, none gives false.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.CollectID.eq(collectID))
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskID))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx().list()
                .flatMap(new Func1<List<SortBoxCommodityEntity>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<SortBoxCommodityEntity> list) {
                        Iterator<SortBoxCommodityEntity> iterator = list.iterator();
                        return Observable.just(iterator.hasNext());
                    }
                });
    }

    /**
     * 查询已集箱批次
     */
    public static Observable<ArrayList<HashMap<String, Object>>> querySortProcess(String collectID, String batchTaskID) {
        // The ids are captured here and used later inside map, where the raw query runs at
        // subscription time.
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Totals AMOUNT for each distinct COMMODITY_ID, POS_ID and BATCH_ID triple in one collect
        // of one task. For example, two rows for commodity 5, position 9 and batch 3 with amounts
        // 3 and 4 become a single result row with SumAmount 7.
        String sql = "SELECT " +
                " SUM( AMOUNT ) AS SumAmount, " +
                " COMMODITY_ID, " +
                " POS_ID, " +
                " BATCH_ID " +
                " FROM " +
                " SORT_BOX_COMMODITY_ENTITY " +
                "  WHERE " +
                " WAREHOUSE_ID = ? " +
                "  AND USER_ID = ? " +
                "  AND COLLECT_ID = ? " +
                "  AND BATCH_TASK_ID = ? " +
                " GROUP BY " +
                " COMMODITY_ID, " +
                " POS_ID, " +
                " BATCH_ID";


        return Observable.just(sql)
                .map(new Func1<String, ArrayList<HashMap<String, Object>>>() {
                    @Override
                    public ArrayList<HashMap<String, Object>> call(String str) {
                        // The order of the bind arguments must match the four placeholders:
                        // warehouse, user, collect id, batch task id. Any other order would filter
                        // each column on the wrong value.
                        Cursor cursor = GreenDaoManager.getInstance().getDaoSession().getDatabase().rawQuery(str, new String[]{warehouseID, userID, collectID, batchTaskID});
                        // The finally block closes the cursor whether the loop finishes or throws.
                        try {

                        ArrayList<HashMap<String, Object>> mMapArrayList = new ArrayList<>();
                        // Column indexes are looked up by the names in the SELECT list, including
                        // the SumAmount alias. Android returns -1 for a name that is not in that
                        // list.
                        int columnIndex = cursor.getColumnIndex("SumAmount");
                        int columnCommodityID = cursor.getColumnIndex("COMMODITY_ID");
                        int columnBatchID = cursor.getColumnIndex("BATCH_ID");
                        int columnPosID = cursor.getColumnIndex("POS_ID");


                        HashMap<String, Object> stringIntegerHashMap;
                        while (cursor.moveToNext()) {
                            stringIntegerHashMap = new HashMap<>();
                            // Each map holds a boxed Integer under SumAmount and boxed Longs under
                            // the three id keys, so callers must cast to those types when reading
                            // them back.
                            stringIntegerHashMap.put("SumAmount", cursor.getInt(columnIndex));
                            stringIntegerHashMap.put("COMMODITY_ID", cursor.getLong(columnCommodityID));
                            stringIntegerHashMap.put("BATCH_ID", cursor.getLong(columnBatchID));
                            stringIntegerHashMap.put("POS_ID", cursor.getLong(columnPosID));
                            mMapArrayList.add(stringIntegerHashMap);
                        }
                        return mMapArrayList;
                        } finally {
                            cursor.close();
                        }
                    }
                });
    }

    /**
     * Returns every row of a batch task for the current user and warehouse, across all collect
     * ids.
     */
    public static Observable<List<SortBoxCommodityEntity>> queryBatchSortDetail(String batchTaskID) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskID))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx().list();
    }


    /**
     * Narrows the task rows to one position and one commodity. Note that posCode is compared
     * against the PosID property.
     */
    public static Observable<List<SortBoxCommodityEntity>> queryDetachDetail(String batchTaskID, String posCode, String commodityID) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskID))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .where(SortBoxCommodityEntityDao.Properties.CommodityID.eq(commodityID))
                .where(SortBoxCommodityEntityDao.Properties.PosID.eq(posCode))
                .rx().list();
    }


    /**
     * 是否旧集箱
     */
    public static Observable<String> checkIsOldMark(String batchTaskID, String markCode) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Only rows whose SortAmount is 0 qualify. The map turns the first such row into its
        // collect id as a string, and an empty string means nothing matched.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskID))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .where(SortBoxCommodityEntityDao.Properties.MarkCode.eq(markCode))
                .where(SortBoxCommodityEntityDao.Properties.SortAmount.eq(0))
                .rx()
                .list()
                .map(new Func1<List<SortBoxCommodityEntity>, String>() {
                    @Override
                    public String call(List<SortBoxCommodityEntity> list) {
                        if (list != null && list.size() > 0) {
                            return list.get(0).getCollectID() + "";
                        }
                        return "";
                    }
                });
    }

    /**
     * 集运箱换码
     */
    public static Observable<Boolean> replaceMark(String taskID, String oldCollectID, String oldMarkCode, String newMarkCode, String markID) {
        // Rewrites MarkCode and MarkID on every row of the old collect and old mark code in this
        // task. Unlike addMark, it does not check SortAmount.
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(taskID))
                .where(SortBoxCommodityEntityDao.Properties.CollectID.eq(oldCollectID))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.MarkCode.eq(oldMarkCode))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx().list()
                .flatMap(new Func1<List<SortBoxCommodityEntity>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<SortBoxCommodityEntity> list) {
                        // The entities are changed in memory first. Nothing reaches the database
                        // until updateInTx writes the whole list in one transaction.
                        for(int i=0;i<list.size();i++){
                            SortBoxCommodityEntity entity = list.get(i);
                            entity.setMarkCode(newMarkCode);
                            entity.setMarkID(NumberUtils.getLong(markID));
                        }
                        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().rx()
                                .updateInTx(list)
                                .map(new Func1<Iterable<SortBoxCommodityEntity>, Boolean>() {
                                    @Override
                                    public Boolean call(Iterable<SortBoxCommodityEntity> sortGoodsEntities) {
                                        Iterator<SortBoxCommodityEntity> iterator = sortGoodsEntities.iterator();
                                        // Yields true only when the query matched at least one
                                        // row. An empty match still runs updateInTx on an empty
                                        // list and yields false.
                                        return iterator.hasNext();
                                    }
                                });
                    }
                });
    }

    /**
     * 集+换码
     */
    public static Observable<Boolean> addMark(String taskID, String oldCollectID, String oldMarkCode, String newMarkCode, String markID) {
        // Performs the same rewrite as replaceMark, but only on rows with SortAmount 0, so rows
        // with a non-zero SortAmount keep their old mark.
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(taskID))
                .where(SortBoxCommodityEntityDao.Properties.CollectID.eq(oldCollectID))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .where(SortBoxCommodityEntityDao.Properties.MarkCode.eq(oldMarkCode))
                .where(SortBoxCommodityEntityDao.Properties.SortAmount.eq(0))
                .rx().list()
                .flatMap(new Func1<List<SortBoxCommodityEntity>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<SortBoxCommodityEntity> list) {
                        for(int i=0;i<list.size();i++){
                            SortBoxCommodityEntity entity = list.get(i);
                            entity.setMarkCode(newMarkCode);
                            // Every updated row gets the same MarkID, converted from the markID
                            // string through NumberUtils.getLong.
                            entity.setMarkID(NumberUtils.getLong(markID));
                        }
                        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().rx()
                                .updateInTx(list)
                                .map(new Func1<Iterable<SortBoxCommodityEntity>, Boolean>() {
                                    @Override
                                    public Boolean call(Iterable<SortBoxCommodityEntity> sortGoodsEntities) {
                                        Iterator<SortBoxCommodityEntity> iterator = sortGoodsEntities.iterator();
                                        // true when at least one row was rewritten, false when no
                                        // row with SortAmount 0 matched.
                                        return iterator.hasNext();
                                    }
                                });
                    }
                });
    }


    /**
     * 更新集箱
     */
    public static Observable<List<SortBoxCommodityEntity>> updateDetachDetail(List<SortBoxCommodityEntity> entities) {
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Writes the caller's entities by primary key in one transaction, after clearing the
        // identity cache. The emitted List is a copy of the Iterable that greenDAO returns.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().rx()
                .updateInTx(entities)
                .map(new Func1<Iterable<SortBoxCommodityEntity>, List<SortBoxCommodityEntity>>() {
                    @Override
                    public List<SortBoxCommodityEntity> call(Iterable<SortBoxCommodityEntity> sortGoodsEntities) {
                        Iterator<SortBoxCommodityEntity> iterator = sortGoodsEntities.iterator();
                        List<SortBoxCommodityEntity> list = new ArrayList<>();
                        while (iterator.hasNext()) {
                            SortBoxCommodityEntity next = iterator.next();
                            list.add(next);
                        }
                        return list;
                    }
                });
    }

    /**
     * 查询已集的标签信息
     */
    public static Observable<List<String>> querySortBoxMarkID(String collectID, String batchTaskId) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Emits one string per matching row, built from getMarkID() + "". Repeated mark ids stay
        // repeated, the order follows the query result, and no matches give an empty list.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.CollectID.eq(collectID))
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskId))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx()
                .list()
                .flatMap(new Func1<List<SortBoxCommodityEntity>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(List<SortBoxCommodityEntity> list) {
                        List<String> markCodeIDs = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            markCodeIDs.add(list.get(i).getMarkID() + "");
                        }
                        return Observable.just(markCodeIDs);
                    }
                });
    }

    /**
     * 查询已集的标签信息
     */
    public static Observable<List<SortBoxCommodityEntity>> querySortBoxMark(String collectID, String batchTaskId) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Uses the same filter as querySortBoxMarkID but emits the entities themselves instead of
        // their mark ids.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.CollectID.eq(collectID))
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskId))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx()
                .list();
    }

    /**
     * 查询已集的标签信息
     */
    public static Observable<List<SortBoxCommodityEntity>> querySortBoxMarkByTask(String batchTaskId) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Filters by task, user and warehouse only, so rows from every collect in the task are
        // returned.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskId))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx()
                .list();
    }

    /**
     * 查询已集的标签信息
     */
    public static Observable<List<SortBoxCommodityEntity>> querySortBoxMarkEntity(String batchTaskId) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Uses the same filter as querySortBoxMarkByTask and emits the matching entities.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao()
                .queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskId))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx()
                .list();
    }

    /**
     * 删除集箱
     */
    public static Observable<Void> deleteCollected(String batchTaskId, String collectId) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        //清空内存缓存
        GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().detachAll();
        // Works in two steps: load the rows of one collect in the task, then delete exactly those
        // entities in one transaction. It emits once with Void and completes, and an empty match
        // deletes nothing.
        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().queryBuilder()
                .where(SortBoxCommodityEntityDao.Properties.CollectID.eq(collectId))
                .where(SortBoxCommodityEntityDao.Properties.BatchTaskID.eq(batchTaskId))
                .where(SortBoxCommodityEntityDao.Properties.UserID.eq(userID))
                .where(SortBoxCommodityEntityDao.Properties.WarehouseID.eq(warehouseID))
                .rx()
                .list()
                .flatMap(new Func1<List<SortBoxCommodityEntity>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<SortBoxCommodityEntity> list) {
                        return GreenDaoManager.getInstance().getDaoSession().getSortBoxCommodityEntityDao().rx()
                                .deleteInTx(list);
                    }
                });
    }

}
