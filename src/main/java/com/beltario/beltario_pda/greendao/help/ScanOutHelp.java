/*
 * Records scanned carry codes in a local greenDAO table and reads them back, limiting every query
 * to the warehouse id stored in shared preferences. queryCarryCode finds rows matching a code and
 * net point id. Listing, counting, and deleting a given list cover the stored history.
 */
package com.beltario.beltario_pda.greendao.help;

import android.database.Cursor;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.CarryCodeEntity;
import com.beltario.beltario_pda.greendao.gen.CarryCodeEntityDao;

import java.util.List;

import rx.Observable;

public class ScanOutHelp {

    public static Observable<List<CarryCodeEntity>> queryCarryCode(String carryCode, int netPointId) {
        return GreenDaoManager.getInstance().getDaoSession().getCarryCodeEntityDao()
                .queryBuilder().where(CarryCodeEntityDao.Properties.WarehouseID.eq(BeltaRioApplication.component().sp().getInteger("warehouse_id")))
                .where(CarryCodeEntityDao.Properties.Carrycode.eq(carryCode))
                .where(CarryCodeEntityDao.Properties.NetPointID.eq(netPointId))
                .rx().list();
    }

    public static Observable<CarryCodeEntity> insert(CarryCodeEntity carryCodeEntity) {
        return GreenDaoManager.getInstance().getDaoSession().getCarryCodeEntityDao().rx().insert(carryCodeEntity);
    }

    public static Observable<List<CarryCodeEntity>> queryList(int pageSize, int pageNum) {
        // Rows come newest first by descending Id, with at most pageSize of them returned.
        return GreenDaoManager.getInstance().getDaoSession().getCarryCodeEntityDao().queryBuilder()
                .where(CarryCodeEntityDao.Properties.WarehouseID.eq(BeltaRioApplication.component().sp().getInteger("warehouse_id")))
                .limit(pageSize)
                .offset(pageNum)
                .orderDesc(CarryCodeEntityDao.Properties.Id)
                .rx().list();
    }

    /**
     * Counts through raw SQL on the caller's thread rather than through an Observable. The
     * warehouse id is written into the statement as a quoted literal, and the first column of the
     * single result row holds the count.
     */
    public static long queryCount() {
        String sql = "SELECT Count(_id) from CARRY_CODE_ENTITY WHERE WAREHOUSE_ID = '"
                + BeltaRioApplication.component().sp().getInteger("warehouse_id") + "'";
        Cursor cursor = GreenDaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, null);
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        return count;
    }

    /**
     * Returns every row of the current warehouse, with no paging.
     */
    public static Observable<List<CarryCodeEntity>> queryAll() {
        return GreenDaoManager.getInstance().getDaoSession().getCarryCodeEntityDao()
                .queryBuilder().where(CarryCodeEntityDao.Properties.WarehouseID.eq(BeltaRioApplication.component().sp().getInteger("warehouse_id")))
                .rx().list();
    }

    public static Observable<Void> deleteAll(List<CarryCodeEntity> list) {
        return GreenDaoManager.getInstance().getDaoSession().getCarryCodeEntityDao().rx().deleteInTx(list);
    }
}
