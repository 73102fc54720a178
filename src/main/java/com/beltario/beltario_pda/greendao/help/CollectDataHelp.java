/*
 * Thin static wrappers around the greenDAO DAO for DataCollection records. Inserts, updates and
 * deletes go through the DAO's rx() interface and return Observables. Reads filter by member id
 * through the query builder.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.greendao.gen.DataCollectionDao;

import java.util.List;

import rx.Observable;

public class CollectDataHelp {

    public static Observable<DataCollection> insert(DataCollection data) {
        return GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().rx().insert(data);
    }

    public static Observable<DataCollection> update(DataCollection data) {
        return GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().rx().update(data);
    }

    public static Observable<DataCollection> query(DataCollection data) {
        // unique() emits the one row that matches member, position code, barcode and product batch
        // and has a non-zero Amount, or null when none does. More than one match makes greenDAO
        // raise an error.
        return GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().queryBuilder()
                .where(DataCollectionDao.Properties.MemberId.eq(data.getMemberId()))
                .where(DataCollectionDao.Properties.PosCode.eq(data.getPosCode()))
                .where(DataCollectionDao.Properties.Barcode.eq(data.getBarcode()))
                .where(DataCollectionDao.Properties.Amount.notEq(0))
                .where(DataCollectionDao.Properties.ProductBatch.eq(data.getProductBatch()))
                .rx()
                .unique();
    }

    public static Observable<List<DataCollection>> queryList(String memId, int pageNo, int pageSize) {
        // offset skips pageNo rows, not pages, so the caller passes a row offset. For example,
        // pageNo 20 with pageSize 10 yields the 21st to 30th matching rows.
        return GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().queryBuilder()
                .where(DataCollectionDao.Properties.MemberId.eq(memId))
                .offset(pageNo)
                .limit(pageSize)
                .rx()
                .list();
    }

    public static Observable<Void> delete(Long id) {
        return GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().rx().deleteByKey(id);
    }

    public static Observable<List<DataCollection>> queryAll(String memberId) {
        // Sorting by Id descending puts the most recently inserted records first.
        return GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().queryBuilder()
                .where(DataCollectionDao.Properties.MemberId.eq(memberId))
                .orderDesc(DataCollectionDao.Properties.Id)
                .rx()
                .list();
    }

    public static Observable<Long> queryAllCount(String memberId) {
        // The DAO's identity scope is cleared first. The count then runs synchronously right here,
        // and Observable.just only wraps the number already computed.
        GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().detachAll();
        return Observable.just(GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().queryBuilder()
                .where(DataCollectionDao.Properties.MemberId.eq(memberId))
                .count());
    }

    public static Observable<Void> deleteList(List<DataCollection> list) {
        // All given records are deleted by key in one transaction.
        return GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao().rx().deleteInTx(list);
    }
}
