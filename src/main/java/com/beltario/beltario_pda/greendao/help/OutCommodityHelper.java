/*
 * Stores, lists and clears out-commodity rows in a local greenDAO table, with each call returning
 * an RxJava Observable.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OutCommodityHelper {

    public static Observable<List<OutCommodityEntity>> queryCommodity() {
        return GreenDaoManager.getInstance().getDaoSession().getOutCommodityEntityDao().queryBuilder().rx().list();
    }

    /**
     * insertOrReplaceInTx overwrites rows whose key already exists. The result is true when at
     * least one entity was written, so an empty list maps to false.
     */
    public static Observable<Boolean> insertCommodity(List<OutCommodityEntity> list) {
        return GreenDaoManager.getInstance().getDaoSession().getOutCommodityEntityDao().rx().insertOrReplaceInTx(list)
                .map(new Func1<Iterable<OutCommodityEntity>, Boolean>() {
                    @Override
                    public Boolean call(Iterable<OutCommodityEntity> outCommodityEntities) {
                        return outCommodityEntities.iterator().hasNext();
                    }
                });
    }

    public static Observable<Void> deleteAllData() {
        return GreenDaoManager.getInstance().getDaoSession().getOutCommodityEntityDao().rx().deleteAll();
    }
}
