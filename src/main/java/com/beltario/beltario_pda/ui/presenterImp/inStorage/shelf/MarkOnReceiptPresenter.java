/*
 * Loads the receipts that can be shelved, and caches each receipt's box list in the local
 * database. queryMemberList pages through the shelvable receipts and tells the view whether a page
 * is the first one or a later one. queryMarkList fetches a receipt's boxes and first runs
 * MarkOnHelper.deleteAllStockNullData. It then passes the boxes to insertToDB, which stores only
 * boxes whose mark ID is not saved yet, and reports a receipt ID back to the view.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.MarkOnEntity;
import com.beltario.beltario_pda.greendao.gen.MarkOnEntityDao;
import com.beltario.beltario_pda.greendao.help.MarkOnHelper;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.MarkInfo;
import com.beltario.beltario_pda.ui.bean.ReceiptInfo;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.MarkOnReceiptContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

public class MarkOnReceiptPresenter extends BaseRxPresenter<MarkOnReceiptContract.View> implements MarkOnReceiptContract.Presenter {

    @Inject
    public MarkOnReceiptPresenter() {
    }

    @Override
    public void queryMemberList(String receiptId, int page) {
        Params params = new Params();
        params.put("inCode", receiptId);
        params.put("reciveType", 4);
        // Page 1 is treated as the first page below, so callers count pages from 1. Each request
        // asks for 10 entries with reciveType fixed at 4.
        params.put("pageCurrent", page);
        params.put("pageSize", 10);
        BeltaRioApplication.component()
                .httpWrapper()
                .wrapper(BeltaRioApplication.component().http().getWareHouseInThatCouldShelf(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<ReceiptInfo>())
                .subscribe(new ProgressSubscriber<ReceiptInfo>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ReceiptInfo data) {
                        List<ReceiptInfo.DataListBean> list = data.getDataList();
                        // Code 272 marks the first page and 288 marks any later page, so the view
                        // can tell the two apart.
                        mView.onSuccess(MessageCreator.createMessage(list, page == 1 ? 272 : 288));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void queryMarkList(String receiptId) {
        Params params = new Params();
        params.put("inCode", receiptId);
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getReceiptMarkInfo(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<MarkInfo>())
                .flatMap(markInfo -> MarkOnHelper.deleteAllStockNullData().map(aVoid -> markInfo))
                .flatMap(this::insertToDB)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Iterable<MarkOnEntity>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Iterable<MarkOnEntity> data) {
                        // If nothing was inserted, for example because every box was already
                        // stored, the view gets an empty receipt ID with code 304. Otherwise the
                        // ID is read from the first inserted entity.
                        String receiptId = "";
                        if (data.iterator().hasNext()) {
                            receiptId = data.iterator().next().getReceiptID();
                        }
                        mView.onSuccess(MessageCreator.createMessage(receiptId, 304));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public Observable<Iterable<MarkOnEntity>> insertToDB(MarkInfo data) {
        // The IDs are turned into strings to match the entity's text fields, so a receipt ID of
        // 123 becomes the string "123".
        String memberId = String.valueOf(data.getMemberID());
        String receiptId = data.getInID() + "";
        ArrayList<MarkOnEntity> list = new ArrayList<>();
        for (int i = 0; i < data.getBoxInfoList().size(); i++) {
            MarkInfo.BoxInfoListBean bean = data.getBoxInfoList().get(i);
            // Looks up a stored entity with the same mark ID. greenDAO's unique() returns null
            // when no row matches, so only unseen boxes are added, and a repeated call for the
            // same receipt adds nothing.
            MarkOnEntity entity = GreenDaoManager.getInstance().getDaoSession().getMarkOnEntityDao().queryBuilder()
                    .where(MarkOnEntityDao.Properties.MarkID.eq(bean.getBoxID() + ""))
                    .distinct()
                    .unique();
            if (entity == null) {
                MarkOnEntity markOnEntity = new MarkOnEntity();
                markOnEntity.setMarkID(bean.getBoxID() + "");
                markOnEntity.setMarkNumber(bean.getBoxCode());
                markOnEntity.setMemberID(memberId);
                markOnEntity.setReceiptID(receiptId);
                markOnEntity.setStockRecNumber(bean.getPosCode());
                markOnEntity.setTaryID(bean.getTaryID());
                markOnEntity.setTaryCode(bean.getTaryCode());
                list.add(markOnEntity);
            }
        }
        // Passing the list through a HashSet drops entities that are equal under MarkOnEntity's
        // equals and hashCode. The result follows the set's order, not the server's order.
        Set<MarkOnEntity> set = new HashSet<>();
        List<MarkOnEntity> temp = new ArrayList<>();
        set.addAll(list);
        temp.addAll(set);
        return MarkOnHelper.insertToDB(temp);
    }
}
