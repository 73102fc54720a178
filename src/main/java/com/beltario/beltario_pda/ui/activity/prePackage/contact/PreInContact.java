/*
 * Pairs a presenter with an empty marker view; the presenter loads a transfer order by code, loads
 * package data for a unit transfer ID and tray code, and submits tray IDs for that transfer.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface PreInContact {
    interface Presenter extends BasePresenter<View> {
        void loadTransferOrderInfo(String transferCode);

        void loadPackageInfo(long unitTransferId, String trayCode);

        void submitInInfo(long unitTransferId, List<Long> trayIdList, String transferCode);
    }

    interface View extends BaseView {
    }
}
