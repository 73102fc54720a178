/*
 * Presenter for the stock-check code scan step, injected through its no-argument constructor. It
 * exposes two result codes: REQUEST_SUCCESS is 0x0110 (272) and VERIFY_SUCCESS is 0x0111 (273).
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.stockCheck;

import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.warehouseIn.stockCheck.StockCheckScanCodeContact;

import javax.inject.Inject;

public class StockCheckScanCodePresenter extends BaseRxPresenter<StockCheckScanCodeContact.View> implements StockCheckScanCodeContact.Presenter {

    public static final int REQUEST_SUCCESS = 0x0110;
    public static final int VERIFY_SUCCESS = 0x0111;

    @Inject
    public StockCheckScanCodePresenter(){}
    @Override
    public void getSuggestCode(String stock) {

    }

    @Override
    public void verifyCode(String code, String stock) {

    }
}
