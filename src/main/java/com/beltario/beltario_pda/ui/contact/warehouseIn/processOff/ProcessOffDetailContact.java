/*
 * Pairs a view adding nothing to BaseView with a presenter declaring loadAll, which takes an order
 * number.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.processOff;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ProcessOffDetailContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void loadAll(String orderNo);
    }

}
