/*
 * Pairs a view that gets error messages with a presenter that fetches a paged process list and
 * loads the next entry.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.processOff;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ProcessOffListContact {

    interface View extends BaseView {

        /**
         * Gets the error text as a string.
         */
        void requestError(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getProcessList(String orderNo, int pageIndex, int pageSize);

        /**
         * Takes only the order number, with no page arguments.
         */
        void loadNext(String orderNo);
    }

}
