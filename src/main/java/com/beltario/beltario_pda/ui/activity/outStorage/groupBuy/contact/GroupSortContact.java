/*
 * Declares the contract for group purchase sorting. The presenter checks for a running sort task,
 * accepts one, loads its commodities by batch id and reports a commodity as sorted.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact;

import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupSortBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 集团采购分拣
 */

public interface GroupSortContact {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 检查正在执行的分拣任务
         */
        void checkSortTasking();

        /**
         * 执行任务
         */
        void acceptTask(String batchCode, String taskId);

        /**
         * 加载分拣商品
         */
        void loadSortCommodity(long batchId);

        /**
         * Takes the same long batch id as loadSortCommodity, together with the single commodity
         * entry from GroupSortBean being reported.
         */
        void confirmSortComplete(long batchId, GroupSortBean.CommodityListBean commodityListBean);
    }

}
