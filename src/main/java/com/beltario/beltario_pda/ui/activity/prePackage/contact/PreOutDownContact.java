/*
 * Pairs a presenter with an empty marker view; the presenter loads an order by bill code, loads
 * tray data for a bill at a position code, and confirms one tray down.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PreOutDownContact {
    interface Presenter extends BasePresenter<View> {
        void loadPosTrayInfo(String billId, String posCode);

        void loadTransferOrderInfo(String billCode);

        void trayConfirmDown(String billId, String trayId);
    }

    interface View extends BaseView {
    }
}
