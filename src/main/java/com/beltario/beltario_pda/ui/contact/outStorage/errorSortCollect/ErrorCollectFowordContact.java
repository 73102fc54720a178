/*
 * Pairs a view adding nothing to BaseView with a presenter declaring insertErrorDetails, with the
 * same signature as in ErrorCollectDerserveContact.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.errorSortCollect;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.OrderDetail;

import java.util.List;

public interface ErrorCollectFowordContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes the order number as a string, plus the OrderDetail list.
         */
        void insertErrorDetails(String orderNo, List<OrderDetail> orderDetails);
    }

}
