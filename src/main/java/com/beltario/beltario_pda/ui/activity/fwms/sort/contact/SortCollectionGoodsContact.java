package com.beltario.beltario_pda.ui.activity.fwms.sort.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the collection-goods screen and its presenter. View adds nothing to BaseView,
 * so results reach the screen only through what BaseView declares.
 */
public interface SortCollectionGoodsContact {

    interface View extends BaseView {

    }

    /**
     * Each method returns void; callers get no value back directly.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 调拨拣货单获取提货商品信息
         *
         * @param MarkCode 提货标签
         */
        void GetPickCollectionInfo(String MarkCode);

        /**
         * 调拨拣货单确定提货商品信息
         *
         * @param CollectID 主键ID
         * @param IDList    ID集合
         */
        void ConfirmPickCollectionInfo(String CollectID, List<String> IDList);

        /**
         * 调拨出库单获取提货商品信息
         *
         * @param OrderCode 出库单编号
         */
        void GetOutCollectionInfo(String OrderCode);

        /**
         * 调拨出库单确定提货商品信息
         *
         * @param CollectID 主键ID
         * @param Code  数量
         */
        void ConfirmOutCollectionInfo(String CollectID, String Code);
    }
}
