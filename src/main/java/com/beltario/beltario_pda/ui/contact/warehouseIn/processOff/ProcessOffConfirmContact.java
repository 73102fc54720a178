/*
 * Pairs a view adding nothing to BaseView with a presenter declaring processOffComfirm, which
 * takes an order number, ID, location, count and type.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.processOff;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ProcessOffConfirmContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void processOffComfirm(String orderno, int id, String location, int count, int type);

    }

}
