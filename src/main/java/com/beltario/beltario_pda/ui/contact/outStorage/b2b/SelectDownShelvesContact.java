/*
 * Pairs a view adding nothing to BaseView with a presenter declaring one request, a down-shelves
 * list by out code.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.b2b;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface SelectDownShelvesContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void requestDownShelvesList(String outCode);
    }

}
