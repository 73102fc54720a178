/*
 * Declares the presenter and view for a screen that changes received goods: checking a scanned
 * code, changing, marking or deleting a local goods record, and looking up batches, goods and
 * boxes. Every presenter method returns void, so results can reach the screen only through the
 * bound View, which adds nothing to BaseView.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.receipt;

import com.beltario.beltario_pda.greendao.entity.LocalWareHouseIn;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface ChangeAmountContact {

    interface Presenter extends BasePresenter<View> {

        /**
         * 验证条码
         *
         * @param code
         */
        void verifyCode(String code);

        /**
         * 修改库存
         *
         * @param id
         * @param amount
         */
        void updateGood(Long id, int amount);


        /**
         * Takes updateGood's arguments plus an int type; id here is a boxed Long, so unlike
         * judgeAddPermition's primitive long it can be passed null.
         */
        void updateGoodMark(Long id, int amount, int type);

        /**
         * 删除商品
         *
         * @param localWareHouseIn
         */
        void deleteGood(LocalWareHouseIn localWareHouseIn);

        void judgeAddPermition(long id, int boxNum);
        /**
         * 查询批次商品
         *
         * @param batchId
         */

        void queryBatch(String batchId);

        /**
         * 查询商品
         *
         */
        void queryGoodByCode(long id, int page, int size);


        /**
         * 查询盒子
         *
         * @param id
         */
        void queryBoxStand(long id);
    }

    interface View extends BaseView {
    }

}
