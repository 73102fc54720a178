/*
 * Declares the contract for outbound: the presenter looks up the data for an order code, then
 * confirms outbound by a numeric task id.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 集运出库
 */

public interface GroupOutContact {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取网点信息
         */
        void getBatchOutInfo(String orderCode);

        /**
         * 集运出库
         */
        void confirmOutInfo(long task_id);

    }

}
