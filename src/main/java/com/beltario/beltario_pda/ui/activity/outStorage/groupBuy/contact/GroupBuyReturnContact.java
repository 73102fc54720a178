/*
 * Declares the view and presenter contract for returning goods from group purchase orders. The
 * presenter fetches the pending return task, checks a scanned return order code and shelves one
 * commodity line of a task. The view adds nothing to BaseView.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact;

import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBuyReturnGoodsBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 集团采购订单退货
 */

public interface GroupBuyReturnContact {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取待退货任务
         */
        void waitReturnTask();

        /**
         * 校验退货单号
         */
        void checkReturnTask(String returnTaskOrderCode);

        /**
         * 上架
         */
        void confirmReturnUp(String returnTaskId, GroupBuyReturnGoodsBean.CommodityList commodityList);
    }

}
