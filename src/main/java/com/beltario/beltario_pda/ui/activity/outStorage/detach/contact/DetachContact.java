/*
 * Pairs the distribution screen's presenter with its view. The view asks for a batch by code,
 * binds boxes to orders, scans commodities and confirms, and the presenter replies through the
 * base view's callbacks. The view adds nothing beyond BaseView.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.contact;

import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBoxBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface DetachContact {

    interface Presenter extends BasePresenter<View> {
        void clearCache();

        void loadBatchDetail(String batchNum);

        void getDetachDetail(long batchId);

        void loadBindBoxCode(long batchId);

        void checkBoxIsUse(String boxNum);

        void bindBox(long batchID, List<DetachBoxBean> boxBeans);

        void getCommodityInfo(long batchID,String barCode);

        void resetCommodityInfo(long batchId);

        void confirmDetach(DetachBatchBean bean);
    }

    interface View extends BaseView {
    }
}
