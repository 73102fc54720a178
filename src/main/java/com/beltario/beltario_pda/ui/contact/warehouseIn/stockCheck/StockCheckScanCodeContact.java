/*
 * Pairs an empty view with a presenter that verifies a scanned code against a given stock and
 * fetches a suggested code for that stock.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.stockCheck;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface StockCheckScanCodeContact {


    interface View  extends BaseView{

    }

    interface Presenter extends BasePresenter<StockCheckScanCodeContact.View> {
        void verifyCode(String  code,String stock);

        void getSuggestCode(String  stock);
    }
}
