/*
 * Declares one void presenter call that looks up goods for a storage area, with both the area and
 * the code passed as int.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PutOnScanStockContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 根据库区信息检索数据表中的数据
         *
         * @param storeId 库区id
         * @param code    供应商IBS单号或8W单号
         */
        void queryUpShelveGoods(int storeId, int code);

    }
}
