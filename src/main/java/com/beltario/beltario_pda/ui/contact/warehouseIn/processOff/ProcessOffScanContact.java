/*
 * Pairs a view with a noOffInfo callback that takes no arguments with a presenter that queries
 * down storage and loads the next entry.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.processOff;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ProcessOffScanContact {

    interface View extends BaseView {

        void noOffInfo();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes a code, buyer ID and product code.
         */
        void queryDownStorage(String code, int buyerId,String productCode);

        void loadNext(String orderNo);
    }

}
