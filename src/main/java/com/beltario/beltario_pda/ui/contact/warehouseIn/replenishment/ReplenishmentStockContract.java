/*
 * Pairs a view that gets a ReplenishOnStock list with a presenter that fetches stock by product
 * code and locator code.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.ReplenishOnStock;

import java.util.List;

public interface ReplenishmentStockContract {

    interface View extends BaseView {

        void setNewData(List<ReplenishOnStock> data);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The load type is passed as an int.
         */
        void getStockList(String productCode, String locatorCode, int loadType);
    }
}
