/*
 * Works on SORT_GOODS_ENTITY rows through greenDAO: bulk insert and delete, raw SQL totals of
 * needed versus sorted amounts per position and commodity, warn-type updates, per-batch lookups
 * and single-row updates. Query methods filter by the warehouse and user ids from shared
 * preferences plus a member id. Raw SQL runs inside Observable.just(sql).map, so each query
 * executes at subscription on whatever scheduler the subscriber uses. queryByStock and
 * querySortProcess group their inner query the same way, by POS_ID and COMMODITY_ID, so the stock
 * list and the progress count agree only while both keep the same filters and grouping.
 */
package com.beltario.beltario_pda.greendao.help;

import android.database.Cursor;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.SortGoodsEntity;
import com.beltario.beltario_pda.greendao.gen.SortGoodsEntityDao;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StockBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stateless static helpers. No method here calls detachAll, so queries may return entity instances
 * already held in the DAO's identity cache.
 */
public class SortHelper {
    /**
     * 插入数据
     */
    public static Observable<List<SortGoodsEntity>> insert(List<SortGoodsEntity> list) {
        // Inserts all rows in one transaction and copies greenDAO's returned Iterable into a List
        // for subscribers.
        return GreenDaoManager.getInstance().getDaoSession().getSortGoodsEntityDao()
                .rx()
                .insertInTx(list)
                .flatMap(new Func1<Iterable<SortGoodsEntity>, Observable<List<SortGoodsEntity>>>() {
                    @Override
                    public Observable<List<SortGoodsEntity>> call(Iterable<SortGoodsEntity> sortGoodsEntities) {
                        Iterator<SortGoodsEntity> iterator = sortGoodsEntities.iterator();
                        List<SortGoodsEntity> mSortGoodsEntities = new ArrayList<>();
                        while (iterator.hasNext()) {
                            SortGoodsEntity entity = iterator.next();
                            mSortGoodsEntities.add(entity);
                        }
                        return Observable.just(mSortGoodsEntities);
                    }
                });
    }

    /**
     * 删除所有列表
     */
    public static Observable<Void> deleteAll() {
        // Deferred: rows are removed only when the Observable is subscribed.
        return GreenDaoManager.getInstance().getDaoSession().getSortGoodsEntityDao().rx()
                .deleteAll();
    }

    /**
     * 删除所有列表
     */
    public static void deleteAllNoTx() {
        // Runs at once on the caller's thread, with no Observable wrapping it.
        GreenDaoManager.getInstance().getDaoSession().getSortGoodsEntityDao()
                .deleteAll();
    }

    /**
     * 区域库存统计
     */
    public static Observable<List<StockBean>> queryByStock(String memberID, boolean isOrderAsc) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // The inner query totals NEED_AMOUNT and SORT_AMOUNT per POS_ID and COMMODITY_ID. Columns
        // that are not grouped, such as BAR_CODE, come from one row of each group. The outer query
        // adds SortState, which is 1 when the two totals are equal and 0 otherwise. For example,
        // rows needing 5 with 5 sorted and needing 3 with 1 sorted give SumAmount 8, SortSumAmount
        // 6 and SortState 0, so that pair is listed before finished pairs. isOrderAsc changes only
        // the POS_CODE direction.
        String sql = "SELECT " +
                " POS_CODE, " +
                " POS_ID, " +
                " SumAmount, " +
                " SortSumAmount, " +
                " BAR_CODE, " +
                " COMMODITY_CODE, " +
                " COMMODITY_ID, " +
                " SUB_CODE, " +
                " SumAmount = SortSumAmount AS SortState " +
                " FROM " +
                " ( " +
                " SELECT " +
                " POS_CODE, " +
                " POS_ID, " +
                " sum( NEED_AMOUNT ) AS SumAmount, " +
                " sum( SORT_AMOUNT ) AS SortSumAmount, " +
                " BAR_CODE, " +
                " COMMODITY_CODE, " +
                " COMMODITY_ID, " +
                " SUB_CODE, " +
                " " +
                " WARN_TYPE " +
                " FROM " +
                " SORT_GOODS_ENTITY " +
                " WHERE " +
                " USER_ID = ? " +
                " AND WAREHOUSE_ID = ? " +
                " AND MEMBER_ID = ? " +
                " GROUP BY " +
                " POS_ID, " +
                "  " +
                " COMMODITY_ID " +
                " ORDER BY " +
                " POS_CODE , " +
                " WARN_TYPE " +
                " )  t " +
                " ORDER BY " +
                " SortState ASC, " +
                " WARN_TYPE ASC,  " +
                " POS_CODE " +
                (isOrderAsc ? "ASC " : " DESC ");

        return Observable.just(sql)
                .map(new Func1<String, List<StockBean>>() {
                    @Override
                    public List<StockBean> call(String str) {
                        // The bind order is user, warehouse, member, matching the placeholders in
                        // the inner WHERE.
                        Cursor cursor = GreenDaoManager.getInstance().getDaoSession().getDatabase().rawQuery(str, new String[]{userID, warehouseID, memberID});
                        // Column names come from the generated DAO properties, so the lookups
                        // follow the entity's schema. The two total columns use the SQL aliases
                        // instead.
                        int columnPosCode = cursor.getColumnIndex(SortGoodsEntityDao.Properties.PosCode.columnName);
                        int columPosId = cursor.getColumnIndex(SortGoodsEntityDao.Properties.PosID.columnName);
                        int commodityAmount = cursor.getColumnIndex("SumAmount");
                        int sortAmount = cursor.getColumnIndex("SortSumAmount");
                        int barCode = cursor.getColumnIndex(SortGoodsEntityDao.Properties.BarCode.columnName);
                        int commodityCode = cursor.getColumnIndex(SortGoodsEntityDao.Properties.CommodityCode.columnName);
                        int commodityId = cursor.getColumnIndex(SortGoodsEntityDao.Properties.CommodityID.columnName);
                        int subCode = cursor.getColumnIndex(SortGoodsEntityDao.Properties.SubCode.columnName);
                        List<StockBean> entities = new ArrayList<>();

                        while (cursor.moveToNext()) {
                            StockBean stockBean = new StockBean();
                            // Both totals are read as int. The commodity id is read as a string
                            // below, but the position id as a long.
                            stockBean.setAmount(cursor.getInt(commodityAmount));
                            stockBean.setSortAmount(cursor.getInt(sortAmount));
                            stockBean.setPosCode(cursor.getString(columnPosCode));
                            stockBean.setPosID(cursor.getLong(columPosId));
                            stockBean.setBarCode(cursor.getString(barCode));
                            stockBean.setCommodityCode(cursor.getString(commodityCode));
                            stockBean.setCommodityID(cursor.getString(commodityId));
                            stockBean.setSubCode(cursor.getString(subCode));
                            entities.add(stockBean);
                        }
                        // The cursor is closed only after the loop finishes.
                        cursor.close();
                        return entities;
                    }
                });
    }

    /**
     * Loads the rows for one member, position code and commodity, sets warnType on each, and
     * writes them in one transaction. Here the ids stay as ints rather than strings. It emits true
     * once the update completes, even when no row matched.
     */
    public static Observable<Boolean> updateWarnType(String memberID, String posCode, String commodityId, int warnType) {
        int warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id");
        int userID = BeltaRioApplication.component().sp().getInteger("user_id");
        return GreenDaoManager.getInstance().getDaoSession().getSortGoodsEntityDao().queryBuilder()
                .where(SortGoodsEntityDao.Properties.WarehouseID.eq(warehouseID))
                .where(SortGoodsEntityDao.Properties.UserID.eq(userID))
                .where(SortGoodsEntityDao.Properties.MemberID.eq(memberID))
                .where(SortGoodsEntityDao.Properties.PosCode.eq(posCode))
                .where(SortGoodsEntityDao.Properties.CommodityID.eq(commodityId))
                .rx().list()
                .map(new Func1<List<SortGoodsEntity>, List<SortGoodsEntity>>() {
                    @Override
                    public List<SortGoodsEntity> call(List<SortGoodsEntity> entities) {
                        for (int i = 0; i < entities.size(); i++) {
                            entities.get(i).setWarnType(warnType);
                        }
                        return entities;
                    }
                })
                .flatMap(new Func1<List<SortGoodsEntity>, Observable<Iterable<SortGoodsEntity>>>() {
                    @Override
                    public Observable<Iterable<SortGoodsEntity>> call(List<SortGoodsEntity> sortGoodsEntities) {
                        return GreenDaoManager.getInstance().getDaoSession().getSortGoodsEntityDao().rx()
                                .updateInTx(sortGoodsEntities);
                    }
                })
                .map(new Func1<Iterable<SortGoodsEntity>, Boolean>() {
                    @Override
                    public Boolean call(Iterable<SortGoodsEntity> sortGoodsEntities) {
                        return true;
                    }
                });
    }

    /**
     * Counts the position and commodity groups whose sorted total equals their needed total. COUNT
     * over the derived table always returns exactly one row, so the -1 start value is replaced by
     * that count. For example, groups at 8 of 8, 3 of 5 and 2 of 2 give 2.
     */
    public static Observable<Integer> querySortProcess(String memberID) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        String sql =
                " SELECT " +
                        " COUNT( * ) AS Progress " +
                        " FROM " +
                        " ( " +
                        " SELECT " +
                        " POS_CODE, " +
                        " POS_ID, " +
                        " sum( NEED_AMOUNT ) AS SumAmount, " +
                        " sum( SORT_AMOUNT ) AS SortSumAmount, " +
                        " BAR_CODE, " +
                        " COMMODITY_CODE, " +
                        " SUB_CODE " +
                        " FROM " +
                        " SORT_GOODS_ENTITY " +
                        " WHERE " +
                        " USER_ID = ? " +
                        " AND WAREHOUSE_ID = ? " +
                        " AND MEMBER_ID = ? " +
                        " GROUP BY " +
                        " POS_ID, " +
                        "  " +
                        " COMMODITY_ID " +
                        " ORDER BY " +
                        " POS_CODE " +
                        " ) " +
                        "  " +
                        " WHERE " +
                        " SumAmount = SortSumAmount ";

        return Observable.just(sql)
                .map(new Func1<String, Integer>() {
                    @Override
                    public Integer call(String str) {
                        // The placeholder order is the same as in queryByStock: user, warehouse,
                        // member.
                        Cursor cursor = GreenDaoManager.getInstance().getDaoSession().getDatabase().rawQuery(str, new String[]{userID, warehouseID, memberID});
                        int columnIndex = cursor.getColumnIndex("Progress");
                        int process = -1;
                        while (cursor.moveToNext()) {
                            process = cursor.getInt(columnIndex);
                        }
                        cursor.close();
                        return process;
                    }
                });
    }


    /**
     * 按批次查询
     */
    public static Observable<List<SortGoodsEntity>> queryByBatch(String memberID, String commodityID, String posID) {
        int warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id");
        int userID = BeltaRioApplication.component().sp().getInteger("user_id");
        // Returns one row per batch among the rows of this member, position and commodity that
        // still have SORT_AMOUNT below NEED_AMOUNT, ordered by BindOrder.
        return GreenDaoManager.getInstance().getDaoSession().getSortGoodsEntityDao().queryBuilder()
                .where(SortGoodsEntityDao.Properties.WarehouseID.eq(warehouseID))
                .where(SortGoodsEntityDao.Properties.UserID.eq(userID))
                .where(SortGoodsEntityDao.Properties.MemberID.eq(memberID))
                .where(SortGoodsEntityDao.Properties.PosID.eq(posID))
                .where(SortGoodsEntityDao.Properties.CommodityID.eq(commodityID))
                .where(new WhereCondition.StringCondition(" 1=1 AND SORT_AMOUNT < NEED_AMOUNT GROUP BY " + SortGoodsEntityDao.Properties.BatchID.columnName))
                .orderAsc(SortGoodsEntityDao.Properties.BindOrder)
                .rx().list();
    }

    /**
     * Writes one entity by primary key and emits that same entity.
     */
    public static Observable<SortGoodsEntity> updateSortState(SortGoodsEntity entity) {
        return GreenDaoManager.getInstance().getDaoSession().getSortGoodsEntityDao().rx()
                .update(entity);
    }

    /**
     * 查询所有BatchID
     */
    public static Observable<List<String>> queryBatchIDList(String memberID) {
        String warehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String userID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // GROUP BY BATCH_ID yields each batch id once for the member, user and warehouse.
        String sql = "SELECT " +
                " BATCH_ID " +
                " FROM " +
                " SORT_GOODS_ENTITY " +
                " WHERE " +
                " USER_ID = ? " +
                " AND WAREHOUSE_ID = ? " +
                " AND MEMBER_ID = ? " +
                " GROUP BY " +
                " BATCH_ID " +
                " ";

        return Observable.just(sql)
                .map(new Func1<String, List<String>>() {
                    @Override
                    public List<String> call(String str) {
                        Cursor cursor = GreenDaoManager.getInstance().getDaoSession().getDatabase().rawQuery(str, new String[]{userID, warehouseID, memberID});
                        int columnPosCode = cursor.getColumnIndex("BATCH_ID");
                        List<String> entities = new ArrayList<>();

                        while (cursor.moveToNext()) {
                            // Each id is read with getInt and turned into a string for the
                            // returned list.
                            entities.add(cursor.getInt(columnPosCode) + "");
                        }
                        cursor.close();
                        return entities;
                    }
                });
    }
}
