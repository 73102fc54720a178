/*
 * Declares the detail screen's pair: a presenter spelled Prensenter, bound to a View that adds
 * nothing to BaseView, with two void lookups. One takes two int ids, the other a String batch id.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.receipt;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface StorageGoodDetailContact {

    interface View extends BaseView {
    }

    interface Prensenter extends BasePresenter<View> {
        /**
         * 请求本地详细数据
         *
         * @param id 批次id
         * @param warehouseInId  商品id
         */
        void queryData(int id, int warehouseInId);

        /**
         * 根据批次查询箱号
         *
         * @param batchId
         */
        void queryBatch(String batchId);
    }
}
