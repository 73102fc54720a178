/*
 * Pairs a view adding nothing to BaseView with a presenter declaring B2bComfirmOff, which takes
 * shelf codes, a commodity ID, position, product batch, stock and amount.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.b2b;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface B2BOffConfirmContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The product batch is a long, while stock and amount are ints.
         */
        void B2bComfirmOff(String num, String shelvesCodes, int commodityID,
                           String pos, long productbatch,int stock,int amount);
    }

}
