/*
 * Pairs a view that adds a failure callback with a presenter that requests out-code details and
 * queries storage.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.b2b;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface B2BScanContact {

    interface View extends BaseView {

        /**
         * Gets the failure message as plain text.
         */
        void queryDetailFailure(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        void requestOutCodeDetail(String outCode);

        /**
         * Takes a type, buyer ID, storage string and a long order number.
         */
        void queryStorage(int type, int buyerId, String storage,long formorderno);
    }

}
