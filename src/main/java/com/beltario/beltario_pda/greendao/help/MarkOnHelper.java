/*
 * Wraps greenDAO access to the MarkOnEntity table, which is used to shelve labelled stock against
 * a receipt. Most methods return Observables from the DAO's rx() wrapper, but the two lookups
 * return a null Observable when the scanned value is empty. A row counts as shelved once its
 * StockOnNumber is set. deleteAllStockNullData removes rows where it is null, and the receipt
 * queries list only rows where it is set. The string form of updateMarkScanState writes the
 * scanned position into it after finding the label by id.
 */
package com.beltario.beltario_pda.greendao.help;

import android.text.TextUtils;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.greendao.gen.MarkOnEntityDao;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MarkOnHelper {

    // 获取当前入库数据条数
    public static Observable<Long> queryDataCount() {
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().rx().count();
    }

    // 删除所有数据
    public static Observable<Void> deleteAllData() {
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().rx().deleteAll();
    }

    // 删除未上架商品
    public static Observable<Void> deleteAllStockNullData() {
        // The DAO is held in a final local so the anonymous flatMap can delete, in one
        // transaction, exactly the rows the null-StockOnNumber query returned.
        final MarkOnEntityDao dao = GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao();
        return dao.queryBuilder().where(MarkOnEntityDao.Properties.StockOnNumber.isNull())
                .rx().list().flatMap(new Func1<List<MarkOnEntity>, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(List<MarkOnEntity> list) {
                        return dao.rx().deleteInTx(list);
                    }
                });
    }

    // 删除List<MarkOnEntity>数据
    public static Observable<Void> deleteListData(List<MarkOnEntity> markOnEntities) {
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().rx().deleteInTx(markOnEntities);
    }

    // 删除单个数据
    public static Observable<Void> deleteSingleData(MarkOnEntity markOnEntity) {
        // deleteInTx takes varargs, so the single entity is deleted as a one-element batch.
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().rx().deleteInTx(markOnEntity);
    }

    // 入库
    public static Observable<Iterable<MarkOnEntity>> insertToDB(List<MarkOnEntity> markOnEntities) {
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().rx().insertInTx(markOnEntities);
    }

    // 查询
    public static Observable<MarkOnEntity> queryForMark(final String mark, String receiptID) {
        // An empty or null mark yields a null Observable rather than an empty one, so callers must
        // check the result before subscribing.
        if (TextUtils.isEmpty(mark)) {
            return null;
        }
        // The scanned value may be either a label number or a tray code, and the whereOr is ANDed
        // with the receipt filter. Only the first match is used. It is flagged as a tray scan when
        // its TaryCode equals the scanned value ignoring case: scanning "t01" against TaryCode
        // "T01" sets the flag, while a label-number match leaves it false. No match emits null.
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao()
                .queryBuilder().whereOr(MarkOnEntityDao.Properties.MarkNumber.eq(mark),
                        MarkOnEntityDao.Properties.TaryCode.eq(mark))
                .where(MarkOnEntityDao.Properties.ReceiptID.eq(receiptID))
                .rx().list().map(new Func1<List<MarkOnEntity>, MarkOnEntity>() {
                    @Override
                    public MarkOnEntity call(List<MarkOnEntity> markOnEntities) {
                        if (markOnEntities != null && markOnEntities.size() > 0) {
                            if (mark.equalsIgnoreCase(markOnEntities.get(0).getTaryCode())) {
                                markOnEntities.get(0).setScanTaryCode(true);
                            } else {
                                markOnEntities.get(0).setScanTaryCode(false);
                            }
                            return markOnEntities.get(0);
                        }
                        return null;
                    }
                });
    }

    // 查询
    public static Observable<MarkOnEntity> queryForMarkID(final String mark, String receiptID) {
        if (TextUtils.isEmpty(mark)) {
            return null;
        }
        // Uses the same first-match rule as queryForMark, but against MarkID or TaryID, and sets
        // no scan flag.
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao()
                .queryBuilder().whereOr(MarkOnEntityDao.Properties.MarkID.eq(mark),
                        MarkOnEntityDao.Properties.TaryID.eq(mark))
                .where(MarkOnEntityDao.Properties.ReceiptID.eq(receiptID))
                .rx().list().map(new Func1<List<MarkOnEntity>, MarkOnEntity>() {
                    @Override
                    public MarkOnEntity call(List<MarkOnEntity> markOnEntities) {
                        if (markOnEntities != null && markOnEntities.size() > 0) {
                            return markOnEntities.get(0);
                        }
                        return null;
                    }
                });
    }

    // 查询所有
    public static Observable<List<MarkOnEntity>> queryAllData() {
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().queryBuilder().rx().list();
    }

    // 分页查询
    public static Observable<List<MarkOnEntity>> queryForReceipt(String receiptId, int pageNum) {
        // Pages hold 10 rows and pageNum starts at 1. For example, pageNum 3 gives offset 20 and
        // returns rows 21 to 30 of the receipt's shelved rows.
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().queryBuilder()
                .where(MarkOnEntityDao.Properties.ReceiptID.eq(receiptId))
                .where(MarkOnEntityDao.Properties.StockOnNumber.isNotNull())
                .offset((pageNum - 1) * 10)
                .limit(10)
                .rx().list();
    }

    public static Observable<List<MarkOnEntity>> queryForReceipt(String receiptId) {
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().queryBuilder()
                .where(MarkOnEntityDao.Properties.ReceiptID.eq(receiptId))
                .where(MarkOnEntityDao.Properties.StockOnNumber.isNotNull())
                .rx().list();
    }

    // 标签上架
    public static Observable<MarkOnEntity> updateMarkScanState(MarkOnEntity markOnEntity) {
        return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao()
                .rx().update(markOnEntity);
    }

    // 标签上架
    public static Observable<MarkOnEntity> updateMarkScanState(String markId, final String posCode, String receiptID) {
        // Rejecting an empty id here also ensures that queryForMarkID below returns a real
        // Observable rather than null.
        if (TextUtils.isEmpty(markId)) {
            return Observable.error(new IllegalArgumentException("markId is empty"));
        }
        return queryForMarkID(markId, receiptID).map(new Func1<MarkOnEntity, MarkOnEntity>() {
            @Override
            public MarkOnEntity call(MarkOnEntity markOnEntity) {
                // A null match is turned into an error, so the stream fails instead of updating
                // nothing. A found row gets posCode as its StockOnNumber and is then saved through
                // the DAO update.
                if (markOnEntity == null) {
                    throw new IllegalStateException("No mark in the receipt matches the scanned id");
                }
                markOnEntity.setStockOnNumber(posCode);
                return markOnEntity;
            }
        }).flatMap(new Func1<MarkOnEntity, Observable<MarkOnEntity>>() {
            @Override
            public Observable<MarkOnEntity> call(MarkOnEntity markOnEntity) {
                return GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().rx().update(markOnEntity);
            }
        });
    }
}
