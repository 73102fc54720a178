/*
 * Presenter for picking a batch during a stock check, injected through its no-argument
 * constructor. Its one result code, GET_BATCH_SUCCESS, is 0x0110 (272).
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.stockCheck;

import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.warehouseIn.stockCheck.StockCheckSelectBatchContact;

import javax.inject.Inject;

public class StockCheckSelectBatchPresenter extends BaseRxPresenter<StockCheckSelectBatchContact.View> implements StockCheckSelectBatchContact.Presenter {

    public static final int GET_BATCH_SUCCESS = 0x0110;

    @Inject
    public StockCheckSelectBatchPresenter(){}
    @Override
    public void getBatchList(String code, String stock) {

    }
}
