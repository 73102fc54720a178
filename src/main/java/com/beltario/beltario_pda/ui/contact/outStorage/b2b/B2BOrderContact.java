/*
 * Pairs a view adding nothing to BaseView with a presenter that requests a down-shelves list by
 * out code and an out order by page.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.b2b;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface B2BOrderContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void requestDownShelvesList(String outCode);

        /**
         * Paging is given as a page index and page size.
         */
        void requestOutOrder(String outOrder, int pageIndex, int pageSize);
    }

}
