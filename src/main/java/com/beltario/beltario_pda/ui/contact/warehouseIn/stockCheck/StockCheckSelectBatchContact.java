/*
 * Pairs an empty view with a presenter that loads the batch list for a given code and stock pair.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.stockCheck;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface StockCheckSelectBatchContact {


    interface View  extends BaseView{

    }

    interface Presenter extends BasePresenter<StockCheckSelectBatchContact.View> {
        void getBatchList(String code,String stock);
    }
}
