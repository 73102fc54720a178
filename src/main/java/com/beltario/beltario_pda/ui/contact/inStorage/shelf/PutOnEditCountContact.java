package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface PutOnEditCountContact {

    interface View extends BaseView {

    }

    /**
     * There are two ways to save. upShelve takes separate fields, and updateUpShelve takes an
     * already edited UpShelveGoods entity.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 保存上架信息
         *
         * @param id         单号id，流水id
         * @param amount     上架数量
         * @param tagSum     标签数量
         * @param tabParam   标签参数
         * @param storeId    库区id
         * @param strInParam 入库单参数
         */
        void upShelve(int id, int amount, int tagSum, long tabParam, int storeId, String strInParam);

        /**
         * 将编辑数量保存到上架商品库，并跳转到主页面
         *
         * @param upShelveGoods
         */
        void updateUpShelve(UpShelveGoods upShelveGoods);
    }

}
