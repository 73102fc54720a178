/*
 * Pairs a view that is handed a RecordGoodInfo for navigation, or a string on scan errors, with a
 * presenter that fetches good info.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.RecordGoodInfo;

public interface RecordScanContract {

    interface View extends BaseView {

        void jumpToInfo(RecordGoodInfo info);

        /**
         * Gets the data as a string.
         */
        void scanError(String data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes a stock string and a keyword.
         */
        void getGoodInfo(String stock, String keyWord);
    }
}
