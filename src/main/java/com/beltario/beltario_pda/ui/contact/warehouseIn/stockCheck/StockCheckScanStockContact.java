/*
 * Pairs an empty view with a presenter that verifies a scanned stock value and fetches a suggested
 * stock without any input.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.stockCheck;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface StockCheckScanStockContact {


    interface View  extends BaseView{

    }

    interface Presenter extends BasePresenter<StockCheckScanStockContact.View> {
        void verifyStock(String stock);

        void getSuggestStock();
    }
}
