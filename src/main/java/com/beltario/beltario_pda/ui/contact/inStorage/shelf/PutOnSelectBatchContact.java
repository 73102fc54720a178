package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PutOnSelectBatchContact {

    interface View extends BaseView {

    }

    /**
     * The supplier id is a long in queryUpShelveGoods but an int in requestBatchList. The page
     * argument comes first in one and last in the other.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 查询上架商品信息列表（委托上架根据供应商ibs单号，擅配上架根据8W单号）
         * @param currPage 页数
         * @param id 供应商单号
         */
        void queryUpShelveGoods(int currPage , long id);

        /**
         * 获取商品批次列表
         * @param id 供应商单号
         * @param page 页数
         */
        void requestBatchList(int id, int page);

    }
}
