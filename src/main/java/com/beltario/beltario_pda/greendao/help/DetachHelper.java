/*
 * Static helpers over the greenDAO table of DetachCommodityEntity rows, which cache the goods of a
 * bill being split. Every read is limited to the current user and warehouse, read as text from the
 * application's preferences, and to one BillID. Every read calls detachAll on the DAO first,
 * clearing its identity scope so entities are built fresh from the database rather than reused
 * from memory. Splitting progress is DetachAmount compared with Amount. updateCommodity saves one
 * row, and resetCommodity sets DetachAmount back to zero for the whole bill.
 */
package com.beltario.beltario_pda.greendao.help;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.DetachCommodityEntity;
import com.beltario.beltario_pda.greendao.gen.DetachCommodityEntityDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;
import rx.functions.Func1;

public class DetachHelper {
    public static Observable<List<DetachCommodityEntity>> insert(List<DetachCommodityEntity> data) {
        // Inserts in one transaction. Stream.toList copies the Iterable emitted by the rx DAO into
        // a new List.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().rx().insertInTx(data)
                .map(entities -> Stream.of(entities).toList());
    }

    public static void deleteAll() {
        // Empties the whole table, across all users, warehouses and bills.
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().deleteAll();
    }

    public static void deleteAll(List<DetachCommodityEntity> list) {
        // Deletes only the given entities, by primary key, in one transaction and synchronously.
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().deleteInTx(list);
    }

    /**
     * 查询单据的缓存商品
     */
    public static Observable<List<DetachCommodityEntity>> checkIsCache(long billId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        // An empty emitted list means nothing is cached for this bill under the current user and
        // warehouse.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(billId))
                .rx()
                .list();
    }

    /**
     * 检查单据商品是否已全部拆分完成
     */
    public static Observable<Boolean> checkIsDetachComplete(long billId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        // Emits true when no row of the bill still has Amount > DetachAmount, including when the
        // bill has no rows at all.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao()
                .queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(billId))
                .where(new WhereCondition.StringCondition(DetachCommodityEntityDao.Properties.Amount.columnName + " > " +
                        DetachCommodityEntityDao.Properties.DetachAmount.columnName))
                .rx()
                .list()
                .map(new Func1<List<DetachCommodityEntity>, Boolean>() {
                    @Override
                    public Boolean call(List<DetachCommodityEntity> detachCommodityEntities) {
                        return detachCommodityEntities.isEmpty();
                    }
                });
    }

    /**
     * 返回单据对应的订单数
     *
     * @param billId 单据ID
     * @return 订单数
     */
    public static long getBatchOrderCount(long billId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        List<DetachCommodityEntity> detachCommodityEntities = GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao()
                .queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(billId))
                .list();
        // Counts distinct OrderID values among the bill's rows. For example, order ids 7, 7 and 9
        // give 2, and no rows gives 0.
        return Stream.of(detachCommodityEntities)
                .groupBy(DetachCommodityEntity::getOrderID)
                .count();
    }

    /**
     * 按条码查找单据中的商品
     *
     * @return List<DetachCommodityEntity>
     */
    public static Observable<List<DetachCommodityEntity>> queryCommodity(long billId, String code) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        // Matches the scanned code either as the BarCode or as a double-quoted token inside
        // CommodityCodeList. For example, code 123 matches text containing "123" in quotes but not
        // "1234". The OR group is ANDed with the scope conditions, and results are sorted by
        // OrderNum.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(billId))
                .whereOr(DetachCommodityEntityDao.Properties.BarCode.eq(code),
                        DetachCommodityEntityDao.Properties.CommodityCodeList.like("%\"" + code + "\"%"))
                .orderAsc(DetachCommodityEntityDao.Properties.OrderNum)
                .rx()
                .list();
    }

    /**
     * 返回未绑定LPN的订单编号
     *
     * @param billId 单据ID
     * @return 订单编号列表
     */
    public static Observable<List<Long>> queryOrderId(long billId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        // Keeps only rows whose LPNCode is null, then groups by ORDER_ID through the "1 GROUP BY"
        // condition. Each order with such a row appears once, sorted by OrderNum.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao()
                .queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(billId))
                .where(DetachCommodityEntityDao.Properties.LPNCode.isNull())
                .where(new WhereCondition.StringCondition("1 GROUP BY " +
                        DetachCommodityEntityDao.Properties.OrderID.columnName))
                .orderAsc(DetachCommodityEntityDao.Properties.OrderNum)
                .rx()
                .list()
                .map(new Func1<List<DetachCommodityEntity>, List<Long>>() {
                    @Override
                    public List<Long> call(List<DetachCommodityEntity> detachCommodityEntities) {
                        // Collects the order ids in the query's OrderNum order.
                        List<Long> list = new ArrayList<>();
                        Stream.of(detachCommodityEntities)
                                .forEach(new Consumer<DetachCommodityEntity>() {
                                    @Override
                                    public void accept(DetachCommodityEntity farm) {
                                        list.add(farm.getOrderID());
                                    }
                                });
                        return list;
                    }
                });
    }

    public static Observable<List<DetachCommodityEntity>> queryCommodityList(long billId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        // Uses the same filter and grouping as queryOrderId but emits one entity per order instead
        // of just the ids.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao()
                .queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(billId))
                .where(DetachCommodityEntityDao.Properties.LPNCode.isNull())
                .where(new WhereCondition.StringCondition("1 GROUP BY " +
                        DetachCommodityEntityDao.Properties.OrderID.columnName))
                .orderAsc(DetachCommodityEntityDao.Properties.OrderNum)
                .rx()
                .list();
    }


    public static void updateCommodity(DetachCommodityEntity entity) {
        // Updates synchronously by primary key, then clears the identity scope so the next query
        // rereads the saved values from the database.
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().update(entity);
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
    }

    public static Observable<Boolean> resetCommodity(long billId) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        // Loads every row of the bill, sets DetachAmount to 0 on each, and writes them back in one
        // transaction. The emitted Boolean tells whether the updated list was empty, so true means
        // the bill had no rows to reset.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao()
                .queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(billId))
                .rx()
                .list()
                .flatMap(entities -> {
                    Stream.of(entities)
                            .forEach(entity ->entity.setDetachAmount(0));
                    return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().rx().updateInTx(entities)
                            .map(detachCommodityEntities -> Stream.of(detachCommodityEntities).toList().isEmpty());
                });
    }

    public static Observable<List<DetachCommodityEntity>> queryCommodityDetail(long id) {
        String WarehouseID = BeltaRioApplication.component().sp().getInteger("warehouse_id") + "";
        String UserID = BeltaRioApplication.component().sp().getInteger("user_id") + "";
        GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao().detachAll();
        // The id argument is matched against BillID, so this emits every cached row of that bill
        // for the current user and warehouse.
        return GreenDaoManager.getInstance().getDaoSession().getDetachCommodityEntityDao()
                .queryBuilder()
                .where(DetachCommodityEntityDao.Properties.UserID.eq(UserID))
                .where(DetachCommodityEntityDao.Properties.WarehouseID.eq(WarehouseID))
                .where(DetachCommodityEntityDao.Properties.BillID.eq(id))
                .rx()
                .list();
    }

}
