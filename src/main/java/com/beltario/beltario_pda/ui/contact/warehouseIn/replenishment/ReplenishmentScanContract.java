/*
 * Pairs a view adding nothing to BaseView with a presenter declaring getGoodsInfo, which takes an
 * int ID and a locator code.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ReplenishmentScanContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void getGoodsInfo(int id, String locatorCode);
    }
}
