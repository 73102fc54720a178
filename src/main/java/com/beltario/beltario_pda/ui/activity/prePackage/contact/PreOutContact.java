/*
 * Pairs a presenter with an empty marker view; the presenter loads an order by bill code with an
 * isOutTray flag, submits a check for a bill and commodity unit, and confirms a bill out.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PreOutContact {
    interface Presenter extends BasePresenter<View> {
        void loadTransferOrderInfo(String billCode, boolean isOutTray);

        void submitCheckInfo(String billId, String commodityUnitId,boolean isOutCheck);

        void confirmOrderOut(String billId);
    }

    interface View extends BaseView {
    }
}
