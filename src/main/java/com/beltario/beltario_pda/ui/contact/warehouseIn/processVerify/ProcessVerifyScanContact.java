/*
 * Pairs a view adding nothing to BaseView with a presenter declaring queryMatchRatio, which takes
 * a process order number.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.processVerify;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ProcessVerifyScanContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void queryMatchRatio(String processOrderNo);
    }

}
