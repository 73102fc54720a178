/*
 * Keeps a local greenDAO cache of exchange down-shelf rows, scoped to the user and warehouse ids
 * read from the app's shared preferences. Rows are inserted in bulk and counted per exchange to
 * tell whether a cache exists. They are also listed per exchange and updated one at a time; after
 * each update, the rows still not operated on decide whether the exchange is finished. Every
 * method first detaches all entities from the session, so reads build fresh objects instead of
 * returning instances held in the identity scope.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.ExchangeDownEntity;
import com.beltario.beltario_pda.greendao.gen.ExchangeDownEntityDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ExchangeDownHelper {

    /**
     * The detach happens when this method is called, before the returned Observable is subscribed.
     * The insert runs as one transaction, and the Iterable the DAO emits is copied into a new
     * ArrayList so callers receive a List.
     */
    public static Observable<List<ExchangeDownEntity>> insert(List<ExchangeDownEntity> exchangeDownEntities) {
        GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().rx().insertInTx(exchangeDownEntities).flatMap(new Func1<Iterable<ExchangeDownEntity>, Observable<List<ExchangeDownEntity>>>() {
            @Override
            public Observable<List<ExchangeDownEntity>> call(Iterable<ExchangeDownEntity> exchangeDownEntities) {
                Iterator<ExchangeDownEntity> iterator = exchangeDownEntities.iterator();
                List<ExchangeDownEntity> value = new ArrayList<>();
                while (iterator.hasNext()) {
                    value.add(iterator.next());
                }
                return Observable.just(value);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread and clears the identity scope first, so the
     * session keeps no cached objects for rows that no longer exist.
     */
    public static void deleteAll() {
        GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().detachAll();
        GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().deleteAll();
    }

    /**
     * The preference ints become strings by concatenation (warehouse 12 becomes "12") and are
     * matched against the UserID and WarehouseID columns. The three where calls are joined with
     * AND. The count runs synchronously, and the result is true when at least one row exists for
     * this exchange.
     */
    public static boolean checkCache(long billId) {
        String waHouseId = "" + BeltaRioApplication.component().sp().getInteger("warehouse_id");
        String userId = "" + BeltaRioApplication.component().sp().getInteger("user_id");
        GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().detachAll();
        long count = GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao()
                .queryBuilder().where(ExchangeDownEntityDao.Properties.UserID.eq(userId))
                .where(ExchangeDownEntityDao.Properties.WarehouseID.eq(waHouseId))
                .where(ExchangeDownEntityDao.Properties.ExchangeID.eq(billId))
                .count();
        return count > 0;
    }

    /**
     * Rows are ordered by IsOperation and then by PosCode, both ascending. For an exchange with
     * rows (IsOperation 1, PosCode A) and (0, B), the (0, B) row is listed first. The flatMap
     * copies the list into a new ArrayList before emitting it.
     */
    public static Observable<List<ExchangeDownEntity>> queryDownCommodity(long exchangeId) {
        String waHouseId = "" + BeltaRioApplication.component().sp().getInteger("warehouse_id");
        String userId = "" + BeltaRioApplication.component().sp().getInteger("user_id");
        GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao()
                .queryBuilder().where(ExchangeDownEntityDao.Properties.UserID.eq(userId))
                .where(ExchangeDownEntityDao.Properties.WarehouseID.eq(waHouseId))
                .where(ExchangeDownEntityDao.Properties.ExchangeID.eq(exchangeId))
                .orderAsc(ExchangeDownEntityDao.Properties.IsOperation)
                .orderAsc(ExchangeDownEntityDao.Properties.PosCode)
                .rx().list().flatMap(new Func1<List<ExchangeDownEntity>, Observable<List<ExchangeDownEntity>>>() {
                    @Override
                    public Observable<List<ExchangeDownEntity>> call(List<ExchangeDownEntity> exchangeDownEntities) {
                        Iterator<ExchangeDownEntity> iterator = exchangeDownEntities.iterator();
                        List<ExchangeDownEntity> value = new ArrayList<>();
                        while (iterator.hasNext()) {
                            value.add(iterator.next());
                        }
                        return Observable.just(value);
                    }
                });
    }

    /**
     * The update emits the same entity, and its ExchangeID drives a second query for rows of that
     * exchange, user and warehouse that still have IsOperation 0. A null or empty result maps to
     * true and any remaining row maps to false. For example, three rows with one still at 0 yield
     * false.
     */
    public static Observable<Boolean> updateDownCommodity(ExchangeDownEntity exchangeDownEntity) {
        String waHouseId = "" + BeltaRioApplication.component().sp().getInteger("warehouse_id");
        String userId = "" + BeltaRioApplication.component().sp().getInteger("user_id");
        GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao().rx().update(exchangeDownEntity)
                .flatMap(new Func1<ExchangeDownEntity, Observable<List<ExchangeDownEntity>>>() {
                    @Override
                    public Observable<List<ExchangeDownEntity>> call(ExchangeDownEntity exchangeDownEntity) {
                        return GreenDaoManager.getInstance().getDaoSession().getExchangeDownEntityDao()
                                .queryBuilder().where(ExchangeDownEntityDao.Properties.UserID.eq(userId))
                                .where(ExchangeDownEntityDao.Properties.WarehouseID.eq(waHouseId))
                                .where(ExchangeDownEntityDao.Properties.ExchangeID.eq(exchangeDownEntity.getExchangeID()))
                                .where(ExchangeDownEntityDao.Properties.IsOperation.eq(0))
                                .rx().list();
                    }
                }).map(new Func1<List<ExchangeDownEntity>, Boolean>() {
                    @Override
                    public Boolean call(List<ExchangeDownEntity> exchangeDownEntities) {
                        if (exchangeDownEntities == null || exchangeDownEntities.isEmpty()) {
                            // 下架完成
                            return true;
                        } else {
                            // 还在下架
                            return false;
                        }
                    }
                });
    }
}
