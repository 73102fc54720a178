/*
 * Pairs a presenter with an empty marker view; the presenter queries sampling data by carry code
 * and groups sampling for a unit transfer and batch, given a needed order count and warehouse ID.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PreOutSamplingContact {
    interface Presenter extends BasePresenter<View> {

        void queryOrderSampling(String carryCode);

        void groupSampling(long unitTransferId, long batchId, int needOrderCount, String warehouseId);
    }

    interface View extends BaseView {
    }
}
