/*
 * Defines the shortage screen's view and presenter contracts: the presenter loads shortage detail
 * by barcode and confirms a difference for an order and a position code.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 *
 * @Description: 协议
 *
 */
public interface B2BOutOfStockContact {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<B2BOutOfStockContact.View> {

        void loadOutDetail(String barcode);

        void confirmDiff(String outID, String posCode);
    }
}
