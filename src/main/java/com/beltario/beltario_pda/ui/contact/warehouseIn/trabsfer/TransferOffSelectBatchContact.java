/*
 * Pairs an empty view with a presenter that requests a list for a position code and a code.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface TransferOffSelectBatchContact {


    interface View  extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {
        void requestList(String posCode, String code);
    }
}
