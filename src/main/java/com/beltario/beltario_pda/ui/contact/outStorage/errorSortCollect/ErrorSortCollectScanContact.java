/*
 * Pairs a view adding nothing to BaseView with a presenter declaring one call, which requests
 * order detail by order number.
 */
package com.beltario.beltario_pda.ui.contact.outStorage.errorSortCollect;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ErrorSortCollectScanContact {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

        void requestOrderDetail(String orderNo);
    }

}
