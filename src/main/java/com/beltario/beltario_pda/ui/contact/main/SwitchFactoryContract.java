/*
 * Declares the pair for switching vendor and warehouse, with String ids throughout and a View that
 * adds nothing to BaseView.
 */
package com.beltario.beltario_pda.ui.contact.main;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface SwitchFactoryContract {
    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 重新登录(切换厂商与仓库)
         *
         * @param userId
         * @param factoryId
         */
        void loadModel(String userId, String factoryId);

        /**
         * 获取可选仓库列表
         *
         * @param userId
         */
        void getWarehouseList(String userId);
    }
}
