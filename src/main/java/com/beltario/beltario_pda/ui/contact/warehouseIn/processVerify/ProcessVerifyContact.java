/*
 * Pairs a view adding nothing to BaseView with a presenter declaring ConfirmProcessCheck, which
 * takes an order number.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.processVerify;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ProcessVerifyContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void ConfirmProcessCheck(String orderNo);
    }

}
