/*
 * Stores and edits inbound receipt lines (WarehouseReceiptDetailBean) and boxed-goods lines
 * (ReceiptBoxCommodityBean) in greenDAO, looked up by their InID. Some methods return Observables
 * that do their work when subscribed. Others act at once on the calling thread:
 * getOrderGoodsList2, updateBoxGoods, deleteReceiptCommodity and updateOrderGoods. insertGoods
 * replaces the whole detail table, so lines of other orders do not survive it.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.gen.ReceiptBoxCommodityBeanDao;
import com.beltario.beltario_pda.greendao.gen.WarehouseReceiptDetailBeanDao;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WarehouseReceiptDetailBean;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class WareHouseReceiptHelper {

    /**
     * 插入商品
     */
    public static Observable<Iterable<WarehouseReceiptDetailBean>> insertGoods(List<WarehouseReceiptDetailBean> beans) {
        // deleteAll runs right away on the calling thread, while the insert runs only when the
        // returned Observable is subscribed; an insert that is never subscribed or that fails
        // leaves the table empty.
        GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().deleteAll();
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().rx().insertInTx(beans);
    }

    /**
     * 更新接口
     */
    public static Observable<Boolean> updateGoods(List<WarehouseReceiptDetailBean> beans) {
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao()
                .rx().updateInTx(beans).map(new Func1<Iterable<WarehouseReceiptDetailBean>, Boolean>() {
                    @Override
                    public Boolean call(Iterable<WarehouseReceiptDetailBean> warehouseReceiptDetailBeans) {
                        // updateInTx emits the same beans it was given, so this yields true for
                        // any non-empty list and false for an empty one; it does not count rows
                        // changed in the database.
                        return warehouseReceiptDetailBeans.iterator().hasNext();
                    }
                });
    }

    /**
     * 根据入库ID 获取商品
     */
    public static Observable<List<WarehouseReceiptDetailBean>> getOrderGoodsList(String id) {
        // Returns all detail lines of one receipt, and an empty list when the id has none.
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().queryBuilder()
                .where(WarehouseReceiptDetailBeanDao.Properties.InID.eq(id))
                .rx().list();
    }

    /**
     * 查询入库单商品
     */
    public static Observable<WarehouseReceiptDetailBean> getOrderCommodityBean(String inId, String barCode) {
        // A barcode is expected once per receipt; two lines with the same InID and BarCode make
        // unique() fail, and no match emits null.
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().queryBuilder()
                .where(WarehouseReceiptDetailBeanDao.Properties.InID.eq(inId))
                .where(WarehouseReceiptDetailBeanDao.Properties.BarCode.eq(barCode))
                .rx().unique();
    }

    /**
     * 根据入库ID 获取商品列表
     */
    public static List<WarehouseReceiptDetailBean> getOrderGoodsList2(String id) {
        // Synchronous twin of getOrderGoodsList: the query runs immediately on the caller's thread
        // and returns the list directly.
        return GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().queryBuilder()
                .where(WarehouseReceiptDetailBeanDao.Properties.InID.eq(id))
                .list();
    }

    /**
     * 插入商品
     */
    public static Observable<List<ReceiptBoxCommodityBean>> insertBoxGoods(List<ReceiptBoxCommodityBean> beans) {
        return GreenDaoManager.getInstance().getDaoSession().getReceiptBoxCommodityBeanDao().rx()
                .insertInTx(beans)
                .map(new Func1<Iterable<ReceiptBoxCommodityBean>, List<ReceiptBoxCommodityBean>>() {
                    @Override
                    public List<ReceiptBoxCommodityBean> call(Iterable<ReceiptBoxCommodityBean> receiptBoxCommodityBeans) {

                        // The cast holds because insertInTx emits the very iterable passed in,
                        // which is the caller's List.
                        return (List<ReceiptBoxCommodityBean>) receiptBoxCommodityBeans;
                    }
                });
    }


    /**
     * 更新接口
     */
    public static void updateBoxGoods(List<ReceiptBoxCommodityBean> beans) {
        // Runs at once in one transaction; every bean must already be stored.
        GreenDaoManager.getInstance().getDaoSession().getReceiptBoxCommodityBeanDao()
                .updateInTx(beans);
    }

    /**
     * 根据入库ID 获取商品
     */
    public static Observable<List<ReceiptBoxCommodityBean>> getBoxGoodsList(String id) {
        return GreenDaoManager.getInstance().getDaoSession().getReceiptBoxCommodityBeanDao().queryBuilder()
                .where(ReceiptBoxCommodityBeanDao.Properties.InID.eq(id))
                .rx().list();
    }

    /**
     * 删除数据库中的入库单商品
     */
    public static void deleteReceiptCommodity(ReceiptBoxCommodityBean bean) {
        // Deletes immediately by the bean's key.
        GreenDaoManager.getInstance().getDaoSession().getReceiptBoxCommodityBeanDao().delete(bean);
    }

    public static void updateOrderGoods(WarehouseReceiptDetailBean bean) {
        GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().update(bean);
    }

    /**
     * 更新入库单商品的冷冻信息
     */
    public static void upLocalColdCommodity() {

        // Same pattern as StorageInHelp.updateWareHouseIn, applied to receipt detail lines: every
        // row, of any InID, gets IsUnWarm cleared and is written back in one transaction after the
        // method has already returned.
        GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao().queryBuilder()
                .rx().list().map(new Func1<List<WarehouseReceiptDetailBean>, List<WarehouseReceiptDetailBean>>() {
            @Override
            public List<WarehouseReceiptDetailBean> call(List<WarehouseReceiptDetailBean> beans) {
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setIsUnWarm(false);
                }
                return beans;
            }
        }).subscribe(new Action1<List<WarehouseReceiptDetailBean>>() {
            @Override
            public void call(List<WarehouseReceiptDetailBean> warehouseReceiptDetailBeans) {
                GreenDaoManager.getInstance().getDaoSession().getWarehouseReceiptDetailBeanDao()
                        .updateInTx(warehouseReceiptDetailBeans);

            }
        });


    }
}
