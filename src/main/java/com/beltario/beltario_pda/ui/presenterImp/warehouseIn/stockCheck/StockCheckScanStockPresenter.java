/*
 * Presenter for the stock-check position scan step, injected through its no-argument constructor.
 * It defines GET_SUCCESS as 0x0110 (272) and VERIFY_SUCCESS as 0x0111 (273).
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.stockCheck;

import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.warehouseIn.stockCheck.StockCheckScanStockContact;

import javax.inject.Inject;

public class StockCheckScanStockPresenter extends BaseRxPresenter<StockCheckScanStockContact.View> implements StockCheckScanStockContact.Presenter {

    public static final int GET_SUCCESS = 0x0110;
    public static final int VERIFY_SUCCESS = 0x0111;

    @Inject
    public StockCheckScanStockPresenter(){}
    @Override
    public void getSuggestStock() {

    }

    @Override
    public void verifyStock(String stock) {

    }
}
