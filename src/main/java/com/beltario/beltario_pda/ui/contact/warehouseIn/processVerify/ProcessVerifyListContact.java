/*
 * Pairs a view that gets error messages with a presenter that fetches a paged process list and
 * queries a match ratio.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.processVerify;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ProcessVerifyListContact {

    interface View extends BaseView {
        void requestError(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getProcessList(String orderNo, int pageIndex, int pageSize);


        /**
         * ProcessVerifyScanContact declares a call with the same name and argument type.
         */
        void queryMatchRatio(String orderNo );
    }

}
