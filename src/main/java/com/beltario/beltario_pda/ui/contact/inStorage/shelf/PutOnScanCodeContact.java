/*
 * Declares one void presenter call that checks a scanned barcode String, bound to a View that adds
 * nothing to BaseView.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PutOnScanCodeContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 验证条码
         *
         * @param barCode
         */
        void verifyCode(String barCode);

    }
}
