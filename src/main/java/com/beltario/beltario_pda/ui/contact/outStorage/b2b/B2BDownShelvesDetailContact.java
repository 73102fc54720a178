/*
 * Declares a view and presenter pair: the view adds nothing to BaseView, and the presenter
 * requests an off list by out code.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.b2b;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface B2BDownShelvesDetailContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The out code is passed through as a string, with no parsing at this level.
         */
        void requestOffList(String outCode);
    }

}
