/*
 * Presenter for the scan-stock contract. Dagger builds it through its @Inject constructor, and it
 * holds the message code QUERY_SUCCESS for the view.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.inStorage.shelf.PutOnScanStockContact;

import javax.inject.Inject;

public class PutOnScanStockPresenter extends BaseRxPresenter<PutOnScanStockContact.View> implements PutOnScanStockContact.Presenter {

    /**
     * 成功查询到商品
     */
    public static final int QUERY_SUCCESS = 0x110;

    @Inject
    public PutOnScanStockPresenter() {
    }

    @Override
    public void queryUpShelveGoods(int productBatchId,int commodityId) {

    }

}
