/*
 * Pairs a presenter with an empty marker view for a down task. The presenter loads a task by bill
 * code or loads the next task, loads that task's package data, submits one commodity taken down at
 * a position, checks the task, and completes it.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBeanTemp;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreDownPosBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PrePackDownContact {
    interface Presenter extends BasePresenter<View> {
        void loadPreTaskInfo(String billCode);

        void loadPackageInfo(PreSaleTaskBean preSaleTaskBean);

        void submitDownCommodityInfo(PreSaleTaskBean preSaleTaskBean, PreCommodityBeanTemp preCommodityBeanTemp, PreDownPosBean preDownPosBean);

        /**
         * Takes no arguments, so whatever it checks is not passed in by the caller.
         */
        void checkPreTaskInfo();

        void checkPosCode(String posCode, long commodityId, int amount);

        void completeDownInfo(PreSaleTaskBean preSaleTaskBean);

        void loadPreNextTaskInfo(String billCode);
    }

    interface View extends BaseView {
    }
}
