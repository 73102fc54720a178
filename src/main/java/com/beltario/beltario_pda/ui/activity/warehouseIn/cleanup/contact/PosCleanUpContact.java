/*
 * Defines the contract between the clean-up screen and its presenter. View adds nothing to
 * BaseView, and the presenter declares the four server requests whose results come back through
 * that view.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.contact;

import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCleanUpSettingBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface PosCleanUpContact {
    interface View extends BaseView{}

    interface presenter extends BasePresenter<View>{
        /**
         * page starts at 1; the presenter treats page 1 as a fresh load and any other page as an
         * append.
         */
        void getPosCommodityMsg(String posCode, PosCleanUpSettingBean settingBean, int page);
        void confirmCleanUp(List<Long> posStorageIDList);
        void getClearPosHistory();

        void warnNotice(String commodityId, String posCode);
    }
}
