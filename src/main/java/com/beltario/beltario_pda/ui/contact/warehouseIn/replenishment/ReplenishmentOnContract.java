/*
 * Pairs a view that shows a ReplenishmentBatchInfo with a presenter that submits a list of
 * CommitReplenishOnBean items with a replenish ID.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOnBean;
import com.beltario.beltario_pda.ui.bean.ReplenishmentBatchInfo;

import java.util.List;

public interface ReplenishmentOnContract {

    interface View extends BaseView {

        void setDataToView(ReplenishmentBatchInfo info);
    }

    interface Presenter extends BasePresenter<View> {

        void submitOnInfo(List<CommitReplenishOnBean> commitList, int replenishId);
    }
}
