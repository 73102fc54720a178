/*
 * Checks whether an inbound order line exists for a product by matching commodity, order number,
 * stock type and receipt type in WarehouseIn, all of which the caller passes in.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.greendao.gen.WarehouseInDao;

import rx.Observable;

public class WareHouseHelper {
    /**
     * 查询入库单　产品条码　商品订单　是否匹配
     */
    public static Observable<WarehouseIn> queryWareHouseIn(long commodityId, long storageNo, int isNice, int receiptType) {
        // Emits the matching line or null; two matching lines make unique() fail.
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseInDao().queryBuilder()
                .where(WarehouseInDao.Properties.CommodityID.eq(commodityId))
                .where(WarehouseInDao.Properties.InId.eq(storageNo))
                .where(WarehouseInDao.Properties.StockType.eq(isNice))
                .where(WarehouseInDao.Properties.ReceiptType.eq(receiptType))
                .rx().unique();
    }
}
