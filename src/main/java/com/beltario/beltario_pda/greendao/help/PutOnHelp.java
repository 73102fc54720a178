/*
 * Keeps two local tables for putting goods on shelves. Code references map a scanned code to a
 * commodity, and up-shelf goods rows track how much of each commodity batch has been shelved. Both
 * tables are cleared and refilled in bulk. verifyCode links them by accepting a scanned code only
 * if it is known and its commodity still has a row short of its target.
 */
package com.beltario.beltario_pda.greendao.help;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.greendao.gen.CodeReferenceDao;
import com.beltario.beltario_pda.greendao.gen.UpShelveGoodsDao;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

import rx.Observable;
import rx.functions.Func1;

public class PutOnHelp {

    public static Observable<Void> deleteAllCodeReference() {
        return GreenDaoManager.getInstance().getDaoSession().getCodeReferenceDao().rx().deleteAll();
    }

    public static Observable<Iterable<CodeReference>> insertCodeReferenceList(List<CodeReference> list) {
        return GreenDaoManager.getInstance().getDaoSession().getCodeReferenceDao().rx().insertInTx(list);
    }

    public static Observable<Void> deleteAllUpShelveGoods() {
        return GreenDaoManager.getInstance().getDaoSession().getUpShelveGoodsDao().rx().deleteAll();
    }

    public static Observable<Iterable<UpShelveGoods>> insertUpShelveGoodsList(List<UpShelveGoods> list) {
        return GreenDaoManager.getInstance().getDaoSession().getUpShelveGoodsDao().rx().insertInTx(list);
    }

    /**
     * The first step takes the first CodeReference whose Code equals the scan; otherwise it fails
     * with an error saying the product code does not exist.
     */
    public static Observable<CodeReference> verifyCode(String code) {
        return GreenDaoManager.getInstance().getDaoSession().getCodeReferenceDao().queryBuilder().where(CodeReferenceDao.Properties.Code.eq(code))
                .rx().list().flatMap(new Func1<List<CodeReference>, Observable<CodeReference>>() {
                    @Override
                    public Observable<CodeReference> call(List<CodeReference> codeReferences) {
                        if (codeReferences != null && codeReferences.size() >= 1) {
                            return Observable.just(codeReferences.get(0));
                        } else {
                            return Observable.error(new Throwable("商品码不存在！"));
                        }
                    }
                }).flatMap(new Func1<CodeReference, Observable<CodeReference>>() {
                    @Override
                    public Observable<CodeReference> call(CodeReference code) {
                        // The raw condition compares two columns of the same row. A commodity with
                        // rows (CURRENT_COUNT 5, target 5) and (2, 4) therefore counts 1 and
                        // passes. When every row has reached its target, the stream fails with a
                        // message that shelving is complete. The count runs synchronously inside
                        // the flatMap.
                        long count = GreenDaoManager.getInstance().getDaoSession().getUpShelveGoodsDao().queryBuilder()
                                .where(UpShelveGoodsDao.Properties.CommodityID.eq(code.getCommodityID()))
                                .where(new WhereCondition.StringCondition(" 1=1 AND CURRENT_COUNT < NEEED_TO_UP_SHELF "))
                                .count();
                        if (count > 0) {
                            return Observable.just(code);
                        } else {
                            return Observable.error(new Throwable("商品已上架完成！"));
                        }
                    }
                });
    }

    /**
     * Narrows up-shelf rows to one commodity and one product batch.
     */
    public static Observable<List<UpShelveGoods>> queryUpShelveGoods(int commodityId, long productBatchId) {
        return GreenDaoManager.getInstance().getDaoSession().getUpShelveGoodsDao().queryBuilder()
                .where(UpShelveGoodsDao.Properties.CommodityID.eq(commodityId))
                .where(UpShelveGoodsDao.Properties.ProductBatchID.eq(productBatchId))
                .rx().list();
    }

    public static Observable<UpShelveGoods> updateUpShelveGoods(UpShelveGoods upShelveGoods) {
        return GreenDaoManager.getInstance().getDaoSession().getUpShelveGoodsDao()
                .rx().update(upShelveGoods);
    }
}
