/*
 * Pairs an empty view with a presenter whose one call submits a TransferMarkInfo as a transfer.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.TransferMarkInfo;

public interface TransferMarkOnContract {

    interface View  extends BaseView{
    }

    interface Presenter extends BasePresenter<View> {
        void commitTransferInfo(TransferMarkInfo info);
    }
}
