/*
 * Saves and reads single-commodity sorting rows in a local greenDAO table, filtered by the
 * warehouse and user ids in shared preferences. insertOrUpdate chooses between insert and update
 * based on the entity's id. queryByBatch reads one bill's rows after clearing the session's cached
 * entities, so the objects reflect the table.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.greendao.gen.SingleCommodityEntityDao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SingleSortHelper {

    public static Observable<SingleCommodityEntity> insertOrUpdate(SingleCommodityEntity temp) {
        // A non-null positive id is treated as an existing row and updated. A null or zero id, as
        // on a freshly built entity, is inserted instead.
        if (temp.getId() != null && temp.getId() > 0) {
            return GreenDaoManager.getInstance().getDaoSession().getSingleCommodityEntityDao().rx().update(temp);
        } else {
            // 插入数据
            return GreenDaoManager.getInstance().getDaoSession().getSingleCommodityEntityDao()
                    .rx().insert(temp);
        }
    }

    // 清空数据
    public static void deleteAll() {
        // Runs synchronously on the caller's thread and skips the identity-scope detach that
        // queryByBatch performs.
        GreenDaoManager.getInstance().getDaoSession().getSingleCommodityEntityDao().deleteAll();
    }


    // 批次的所有商品
    public static Observable<ArrayList<SingleCommodityEntity>> queryByBatch(final String billId) {
        // The ids are compared as ints here, whereas ExchangeDownHelper converts them to strings
        // before matching.
        int warehouseId = BeltaRioApplication.component().sp().getInteger("warehouse_id");
        int userId = BeltaRioApplication.component().sp().getInteger("user_id");
        GreenDaoManager.getInstance().getDaoSession().getSingleCommodityEntityDao().detachAll();
        return GreenDaoManager.getInstance().getDaoSession().getSingleCommodityEntityDao()
                .queryBuilder().where(SingleCommodityEntityDao.Properties.WarehouseID.eq(warehouseId))
                .where(SingleCommodityEntityDao.Properties.UserID.eq(userId))
                .where(SingleCommodityEntityDao.Properties.BillID.eq(billId))
                .rx().list().map(new Func1<List<SingleCommodityEntity>, ArrayList<SingleCommodityEntity>>() {
                    @Override
                    public ArrayList<SingleCommodityEntity> call(List<SingleCommodityEntity> singleCommodityEntities) {
                        return (ArrayList<SingleCommodityEntity>) singleCommodityEntities;
                    }
                });
    }
}
