/*
 * Static helpers over the greenDAO table of CarSortGoodsBean rows, the local cache for car
 * sorting. Every read first takes the integer warehouse_id and user_id from the application's
 * preferences and turns them into text, so results only cover the current user and warehouse, and
 * usually one BatchID. Some reads return RxJava Observables built through the query builder's rx()
 * wrapper. Others return plain values computed on the calling thread. Rows enter through
 * insertGoods, are saved back through updateCommodity and are wiped by clearCache, and the
 * condition Amount > SortAmount marks the rows that still need sorting.
 */
package com.beltario.beltario_pda.greendao.help;

import android.database.Cursor;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.gen.CarSortGoodsBeanDao;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;
import rx.functions.Func1;

public class CarSortHelper {
    /**
     * 查询当前用户和仓库的小车分拣缓存
     *
     * @return List<CarSortGoodsBean>
     */
    public static Observable<List<CarSortGoodsBean>> checkIsCache() {
        // Concatenating with "" gives the id as decimal text, e.g. 12 becomes "12", and that text
        // is what the UserID and WarehouseID conditions compare against.
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // The Observable emits the matching rows as one list. An empty list means nothing is
        // cached for this user and warehouse.
        return GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao()
                .queryBuilder()
                .where(CarSortGoodsBeanDao.Properties.UserID.eq(UserID))
                .where(CarSortGoodsBeanDao.Properties.WarehouseID.eq(WarehouseID))
                .rx()
                .list();
    }

    /**
     * 保存小车分拣缓存数据
     * @param linkedList 小车分拣缓存的数据
     * @return Observable
     */
    public static Observable<List<CarSortGoodsBean>> insertGoods(List<CarSortGoodsBean> linkedList) {
        // All rows are inserted in one transaction. The rx DAO emits the Iterable it was handed,
        // so casting it back to List holds for the list passed in.
        return GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao().rx().insertInTx(linkedList)
                .map(daoWarehouseInEntities -> (List<CarSortGoodsBean>) daoWarehouseInEntities);
    }

    /**
     * 返回拣货单对应的订单数
     *
     * @param BatchID 拣货单号
     * @return 订单数
     */
    public static long getBatchOrderCount(String BatchID) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // Unlike the rx reads, this list() runs the query right away on the caller's thread.
        List<CarSortGoodsBean> carSortGoodsBeans = GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao()
                .queryBuilder()
                .where(CarSortGoodsBeanDao.Properties.UserID.eq(UserID))
                .where(CarSortGoodsBeanDao.Properties.WarehouseID.eq(WarehouseID))
                .where(CarSortGoodsBeanDao.Properties.BatchID.eq(BatchID))
                .list();
        // groupBy builds a map keyed by OrderID, and count gives the number of distinct orders.
        // For example, rows with order ids A, A and B give 2, and a batch with no rows gives 0.
        return Stream.of(carSortGoodsBeans)
                .groupBy(CarSortGoodsBean::getOrderID)
                .count();
    }

    /**
     * Returns the batch's distinct serial numbers as text, in ascending order, read synchronously
     * on the caller's thread.
     */
    public static List<String> getBatchOrderSerialNumber(String BatchID) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // The StringCondition is ANDed into the WHERE clause, so the SQL ends "AND 1 GROUP BY
        // SERIAL_NUMBER ORDER BY SERIAL_NUMBER ASC". The leading 1 keeps the WHERE clause valid,
        // and the grouping leaves one row per serial number.
        List<CarSortGoodsBean> carSortGoodsBeans = GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao()
                .queryBuilder()
                .where(CarSortGoodsBeanDao.Properties.UserID.eq(UserID))
                .where(CarSortGoodsBeanDao.Properties.WarehouseID.eq(WarehouseID))
                .where(CarSortGoodsBeanDao.Properties.BatchID.eq(BatchID))
                .where(new WhereCondition.StringCondition("1 GROUP BY " +
                        CarSortGoodsBeanDao.Properties.SerialNumber.columnName))
                .orderAsc(CarSortGoodsBeanDao.Properties.SerialNumber)
                .list();
        final List<String> listSerialNumber = new ArrayList<>();
        Stream.of(carSortGoodsBeans)
                .forEach(new Consumer<CarSortGoodsBean>() {
                    @Override
                    public void accept(CarSortGoodsBean farm) {
                        // Appending "" turns the serial number into text for the String list.
                        listSerialNumber.add(farm.getSerialNumber() + "");
                    }
                });
        // The list keeps the ascending SerialNumber order set by the query.
        return listSerialNumber;
    }

    /**
     * 返回拣货单对应的订单编号
     *
     * @param BatchID 拣货单号
     * @return 订单编号列表
     */
    public static Observable<List<String>> queryOrderId(String BatchID) {
        // Uses the same "1 GROUP BY" trick on ORDER_ID, so each order of the batch yields one row.
        // The rows are then sorted by SerialNumber before their order ids are taken.
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        return GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao()
                .queryBuilder()
                .where(CarSortGoodsBeanDao.Properties.UserID.eq(UserID))
                .where(CarSortGoodsBeanDao.Properties.WarehouseID.eq(WarehouseID))
                .where(CarSortGoodsBeanDao.Properties.BatchID.eq(BatchID))
                .where(new WhereCondition.StringCondition("1 GROUP BY " +
                        CarSortGoodsBeanDao.Properties.OrderID.columnName))
                .orderAsc(CarSortGoodsBeanDao.Properties.SerialNumber)
                .rx()
                .list()
                .map(new Func1<List<CarSortGoodsBean>, List<String>>() {
                    @Override
                    public List<String> call(List<CarSortGoodsBean> carSortGoodsBeans) {
                        // The mapping runs on the emitted rows, so the ids come out in the query's
                        // SerialNumber order.
                        final List<String> list = new ArrayList<>();
                        Stream.of(carSortGoodsBeans)
                                .forEach(new Consumer<CarSortGoodsBean>() {
                                    @Override
                                    public void accept(CarSortGoodsBean farm) {
                                        list.add(farm.getOrderID());
                                    }
                                });
                        return list;
                    }
                });
    }

    /**
     * Returns one bean per pair of POS_ID and COMMODITY_ID within the batch, ordered by POS_CODE.
     * The SELECT also computes SUM_AMOUNT and SUM_SORT_AMOUNT over each group.
     */
    public static Observable<List<CarSortGoodsBean>> getGoodsList(String batchId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // The SQL text is wrapped in Observable.just so the raw query itself runs inside map, when
        // the Observable is subscribed. The three ? placeholders are filled in order with user id,
        // warehouse id and batch id.
        return Observable.just("SELECT  _id, BATCH_ID, BATCH_CODE, ORDER_ID, SALE_ORDER_CODE, SERIAL_NUMBER, IS_PDAPICK, COMMODITY_ID, COMMODITY_NAME, BAR_CODE, AMOUNT, COMMODITY_CODES, LPNID, LPNCODE, WAREHOUSE_ID,  USER_ID, POS_CODE, POS_ID, SORT_AMOUNT, SUM( AMOUNT ) AS SUM_AMOUNT, SUM( SORT_AMOUNT ) AS SUM_SORT_AMOUNT FROM  CAR_SORT_GOODS_BEAN  WHERE  USER_ID = ?  AND WAREHOUSE_ID = ?  AND BATCH_ID = ?  GROUP BY  POS_ID, COMMODITY_ID  ORDER BY  POS_CODE")
                .map(new Func1<String, List<CarSortGoodsBean>>() {
                    @Override
                    public List<CarSortGoodsBean> call(String sql) {
                        Cursor cursor = GreenDaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{UserID, WarehouseID, batchId});
                        try {
                            List<CarSortGoodsBean> list = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                // readEntity maps columns by position from offset 0 in the DAO's
                                // own column order. Any change or reordering in the SELECT list
                                // shifts every field read into the bean.
                                CarSortGoodsBean carSortGoodsBean = GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao().readEntity(cursor, 0);
                                list.add(carSortGoodsBean);
                            }
                            return list;
                        } finally {
                            // The finally block closes the cursor whether the loop finishes or a
                            // read throws.
                            cursor.close();
                        }
                    }
                });
    }

    /**
     * 查询已绑死箱
     */
    public static Observable<List<CarSortGoodsBean>> getBindContainerList(String batchId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // Emits every row of the batch for this user and warehouse, sorted by SerialNumber, with
        // no filter on sorting progress.
        return GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao()
                .queryBuilder()
                .where(CarSortGoodsBeanDao.Properties.UserID.eq(UserID))
                .where(CarSortGoodsBeanDao.Properties.WarehouseID.eq(WarehouseID))
                .where(CarSortGoodsBeanDao.Properties.BatchID.eq(batchId))
                .orderAsc(CarSortGoodsBeanDao.Properties.SerialNumber)
                .rx()
                .list();

    }

    /**
     * 按条码查找库位上未分拣完的商品
     *
     * @return List<CarSortGoodsBean>
     */
    public static Observable<List<CarSortGoodsBean>> queryCommodityList(String batchId, String code, String posCode) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // Keeps rows at the given position that are not fully sorted (Amount > SortAmount) and
        // match the scanned code. whereOr adds one bracketed OR group that is ANDed with the other
        // conditions. The LIKE pattern needs the code followed by a literal dot somewhere in
        // CommodityCodes; for example, code "123" matches a value containing "123.".
        return GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao()
                .queryBuilder()
                .where(CarSortGoodsBeanDao.Properties.UserID.eq(UserID))
                .where(CarSortGoodsBeanDao.Properties.WarehouseID.eq(WarehouseID))
                .where(CarSortGoodsBeanDao.Properties.BatchID.eq(batchId))
                .where(CarSortGoodsBeanDao.Properties.PosCode.eq(posCode))
                .where(new WhereCondition.StringCondition(CarSortGoodsBeanDao.Properties.Amount.columnName + " > " +
                        CarSortGoodsBeanDao.Properties.SortAmount.columnName))
                .whereOr(CarSortGoodsBeanDao.Properties.BarCode.eq(code),
                        CarSortGoodsBeanDao.Properties.CommodityCodes.like("%" + code + ".%"))
                .orderAsc(CarSortGoodsBeanDao.Properties.SerialNumber)
                .rx()
                .list();
    }


    public static void updateCommodity(List<CarSortGoodsBean> entity) {
        // Runs synchronously and writes all given rows in one transaction, matched by primary key,
        // so each entity must already have its key.
        GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao().updateInTx(entity);
    }

    /**
     * 判断小车分拣是否完成
     */
    public static Observable<Boolean> checkIsSortFinish(String batchId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        // Emits true when no row of the batch still has Amount > SortAmount. It also emits true
        // for a batch that has no cached rows at all.
        return GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao()
                .queryBuilder()
                .where(CarSortGoodsBeanDao.Properties.UserID.eq(UserID))
                .where(CarSortGoodsBeanDao.Properties.WarehouseID.eq(WarehouseID))
                .where(CarSortGoodsBeanDao.Properties.BatchID.eq(batchId))
                .where(new WhereCondition.StringCondition(CarSortGoodsBeanDao.Properties.Amount.columnName + " > " +
                        CarSortGoodsBeanDao.Properties.SortAmount.columnName))
                .rx()
                .list()
                .map(new Func1<List<CarSortGoodsBean>, Boolean>() {
                    @Override
                    public Boolean call(List<CarSortGoodsBean> carSortGoodsBeans) {
                        return carSortGoodsBeans.isEmpty();
                    }
                });
    }

    /**
     * 删除缓存data
     */
    public static void clearCache() {
        // Deletes every row in the table, for all users, warehouses and batches, unlike the reads,
        // which are scoped.
        GreenDaoManager.getInstance().getDaoSession().getCarSortGoodsBeanDao().deleteAll();
    }
}
