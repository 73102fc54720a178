/*
 * Pairs a presenter with an empty marker view for a merge task. The presenter loads a task by bill
 * code or loads the next task, loads its package data, loads batches for a commodity ID, submits
 * one commodity with a batch, and checks the task.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PrePackMergeContact {
    interface Presenter extends BasePresenter<View> {
        void loadPreTaskInfo(String billCode);

        void loadPackageInfo(PreSaleTaskBean preSaleTaskBean);

        void loadMergeBatch(long commodityId);

        /**
         * The batch arrives as a greendao BatchEntity, as its package shows, rather than as a bare
         * batch ID.
         */
        void submitMergeCommodityInfo(PreSaleTaskBean preSaleTaskBean, PreCommodityBean preCommodityBean,
                                      BatchEntity batchEntity);

        void checkPreTaskInfo();

        void loadPreNextTaskInfo(String billCode);
    }

    interface View extends BaseView {
    }
}
