/*
 * Feeds the screen that lists the locally recorded receipt lines, reading only from the local
 * database through StorageInHelp. Both methods run their query through the shared scheduler
 * transformer and the view's lifecycle, and they deliver results with mView.onSuccess tagged with
 * a code. One method returns a page of lines, and the other returns the batch entity for a batch
 * code, so the view can show batch details for a line it has already loaded.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.greendao.help.StorageInHelp;
import com.beltario.beltario_pda.greendao.subscriber.GreenDaoSubscriber;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.inStorage.receipt.StorageGoodDetailContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.List;

import javax.inject.Inject;

/**
 * 入库数据表Presenter
 */
public class StorageGoodDetailPresenter extends BaseRxPresenter<StorageGoodDetailContact.View> implements StorageGoodDetailContact.Prensenter {
    /**
     * Result codes for this view; 272 and 273 are reused by other presenters with other meanings.
     */
    public static final int QUERY_SUCCESS=272;

    public static final int QUERY_BATCH_SUCCESS=273;

    @Inject
    public StorageGoodDetailPresenter() {
    }

    @Override
    public void queryData(int page, int size) {
        // The page and size go straight to the helper; an empty page still reaches the view as
        // QUERY_SUCCESS, so the view decides when paging stops.
        StorageInHelp.queryLocalWareHouseListPage(page, size)
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new GreenDaoSubscriber<List<LocalWareHouseIn>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<LocalWareHouseIn> localWareHouseIns) {
                        mView.onSuccess(MessageCreator.createMessage(localWareHouseIns, QUERY_SUCCESS));
                    }

                });
    }

    @Override
    public void queryBatch(String batchId) {
        // Batch lookup by code; the entity is sent as QUERY_BATCH_SUCCESS.
        StorageInHelp.queryBatchEntityById(batchId)
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new GreenDaoSubscriber<BatchEntity>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(BatchEntity batchEntity) {
                        mView.onSuccess(MessageCreator.createMessage(batchEntity, QUERY_BATCH_SUCCESS));
                    }

                });
    }
}
