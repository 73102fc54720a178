/*
 * Pairs a view adding nothing to BaseView with a presenter that sends an order number with a list
 * of OrderDetail items through insertErrorDetails.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.errorSortCollect;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.OrderDetail;

import java.util.List;

public interface ErrorCollectDerserveContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes the order number as a string.
         */
        void insertErrorDetails(String orderNo, List<OrderDetail> orderDetails);
    }

}
