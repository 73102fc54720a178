package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PreOutContact {
    interface Presenter extends BasePresenter<View> {
        void loadTransferOrderInfo(String unitTranCode, boolean IsHalf);

        /**
         * Passes the commodity unit codes as one String rather than a List.
         */
        void submitCheckInfo(String unitTranCode, String commodityUnitCodeList,boolean IsHalf);

        void confirmOrderOut(String unitTranCode);
    }

    /**
     * Adds no callbacks beyond BaseView.
     */
    interface View extends BaseView {
    }
}
