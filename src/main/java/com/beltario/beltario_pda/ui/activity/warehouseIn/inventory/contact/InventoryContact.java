/*
 * Defines the contract between the inventory screen and its presenter. The presenter runs one
 * server request per method and reports every outcome through the view's inherited BaseView
 * methods.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.contact;

import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.ConfirmBatchBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.InventoryErrorInfo;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface InventoryContact {

    /**
     * Declares nothing of its own. The presenter uses only onSuccess, toLifecycle and
     * provideContext, which come from BaseView.
     */
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void checkTask();                                                                           //盘点任务检测

        /**
         * memberId is sent only when type is 1. For any other type it is ignored, and the result
         * is reported under a different message code.
         */
        void getTaskDetail(int type, int memberId);                                                 //获取盘点任务详细

        void getMembersList();                                                                      //获取成员列表

        /**
         * Reads CheckID, PosID, CommodityID, CommodityAmount and StockType from the given row. A
         * null row fails before any request is made.
         */
        void confirmInventoryResult(CheckInventoryBean.WareList wareList);                          //确认盘点结果

        void confirmBatchCheck(ConfirmBatchBean bean);                                              //确认商品批次录入

        void confirmError(InventoryErrorInfo info);                                                 //确认异常盘点

        void confirmInputBatch(ConfirmBatchBean bean);                                              //确认录入商品批次
    }
}
