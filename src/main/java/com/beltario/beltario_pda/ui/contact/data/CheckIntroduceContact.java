/*
 * Pairs a View that adds nothing to BaseView with a Presenter bound to that View. The Presenter
 * offers two requests, and each one takes a single code string.
 */
package com.beltario.beltario_pda.ui.contact.data;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface CheckIntroduceContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 查询所有货主
         *
         * @param inventoryCode
         */
        void requestStoreHouseList(String inventoryCode);

        /**
         * 请求盘点任务
         */
        void requestCheckTask(String code);
    }
}
