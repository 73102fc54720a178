/*
 * Pairs a presenter with an empty marker view for a sampling task. The presenter loads a task by
 * code, loads its package data, submits the sampling for that same task bean, and checks the task.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.contact;

import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PrePackSamplingContact {
    interface Presenter extends BasePresenter<View> {
        void loadPreTaskInfo(String code);

        void loadPackageInfo(PreSaleTaskBean taskInfo);

        void submitSamplingInfo(PreSaleTaskBean taskInfo);

        void checkPreTaskInfo();
    }

    interface View extends BaseView {
    }
}
