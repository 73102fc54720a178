/*
 * Pairs a view adding nothing to BaseView with a presenter that looks up goods by bar code and
 * submits a review.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.bigReview;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ReviewContact {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

        void getGoodsInfo(String barCode);

        /**
         * The quantity is an int, and the order number is a long.
         */
        void submitReview(int qty,long orderNo,String locationCode);
    }

}
