/*
 * Pairs an empty view with a presenter that submits a transfer-off from the member, commodity,
 * amount, batch, stock type and position code.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface TransferOffConfirmContact {


    interface View  extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {
        void commitTransferOff(int MemberId,int CommodityId,int Amout,long ProductBatchID,int StockType,String PosCode);

    }
}
