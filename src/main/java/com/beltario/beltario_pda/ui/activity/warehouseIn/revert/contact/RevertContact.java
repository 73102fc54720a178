package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * @description: 退货上架
 */
public interface RevertContact {
    /**
     * Adds nothing of its own. Results reach the screen through the BaseView onSuccess and onError
     * callbacks.
     */
    interface View extends BaseView {
    }

    /**
     * Every call takes type and stockType. The presenter sends stockType only when type is 2, and
     * sends 1 for any other type.
     */
    interface Presenter extends BasePresenter<View> {
        /***
         * 预加载
         * @param type
         * @param stockType
         */
        void loadRevertCommodity(int type, int stockType);

        /**
         * 加载商品
         *
         * @param commodityId
         */
        void loadCommoditySortPos(long commodityId, int type, int stockType);

        /**
         * 查询可上架数量
         *
         * @param commodityId
         */
        void upShelfPosAmount(long commodityId, String posCode, int type, int stockType);

        /**
         * 确认上架
         *
         * @param commodityId
         * @param amount
         * @param type
         * @param stockType
         */
        void confirmUpShelf(long commodityId, String posCode, int amount, int type, int stockType);
    }
}
