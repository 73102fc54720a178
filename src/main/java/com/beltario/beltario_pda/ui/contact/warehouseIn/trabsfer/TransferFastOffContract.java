/*
 * The presenter fetches stock entries for a barcode page by page, and the view either replaces or
 * appends each page, then opens an edit dialog or the transfer-on step for one entry.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.StockInfo;

import java.util.List;

public interface TransferFastOffContract {

    interface View extends BaseView {

        void setNewData(List<StockInfo> data);

        void loadMoreData(List<StockInfo> data);

        void showEditDialog(StockInfo info);

        void jumpToTransferOn(StockInfo info);
    }

    interface Presenter extends BasePresenter<View> {
        void getStockList(String barcode,int page);
    }
}
