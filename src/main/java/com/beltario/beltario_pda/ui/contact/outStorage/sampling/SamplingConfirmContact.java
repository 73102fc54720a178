/*
 * Pairs a view adding nothing to BaseView with a presenter declaring groupSampling, which takes a
 * group ID, an order number and counts.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.sampling;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface SamplingConfirmContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Both IDs are longs, and counts is an int.
         */
        void groupSampling(long groupId, long orderno, int counts);
    }

}
