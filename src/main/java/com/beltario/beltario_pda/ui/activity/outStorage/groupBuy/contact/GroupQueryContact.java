/*
 * Declares a one-call contract: the presenter fetches package information for a given number, and
 * the view adds nothing.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 查看包裹信息
 */

public interface GroupQueryContact {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取订单信息
         */
        void getBatchInfo(String lineNumber);

    }

}
