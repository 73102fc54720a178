package com.beltario.beltario_pda.ui.contact.inStorage.receipt;

import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.WarehouseIn;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface StorageInContact {

    interface View extends BaseView {

    }

    /**
     * requestGoodList fills the local tables ahead of shelving. insertGoodList takes the code list
     * and the inbound list in one call.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 查询商品主人，保存到本地商品表中。查询商品列表，保存到本地商品
         * 表中。为上架做准备
         *
         * @param code 入库单据id
         */
        void requestGoodList(String code);

        /**
         * 开启查询商品主人
         *
         * @param code 入库单据id
         * @param page 页数
         */
        void requestMemberList(String code, int page);

        /**
         * 插入数据库
         *
         * @param codeReferences 操作码
         * @param warehouseIns   入库数据
         */
        void insertGoodList(List<CodeReference> codeReferences, List<WarehouseIn> warehouseIns);
    }

}
