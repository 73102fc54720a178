/*
 * Pairs a view adding nothing to BaseView with a presenter declaring one call, which queries order
 * sampling by a code.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.sampling;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface SamplingScanContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void queryOrderSampling(String code);
    }

}
