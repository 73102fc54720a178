package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.greendao.entity.CodeReference;
import com.beltario.beltario_pda.greendao.entity.UpShelveGoods;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface TakeDeliveryPutOnContact {

    interface View extends BaseView {
        /**
         * This is the only screen callback in this contract. It receives the message to show when
         * a member request fails.
         */
        void requestMemberError(String message);
    }

    /**
     * searchType and type are plain ints, and only the values listed in requestStorageList's doc
     * have a defined meaning.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 请求接口数据
         * @param code 供应商订单号
         * @param searchType 查询码类型 1.ibs订单 2.boss订单
         * @param type 单据类型：1、委托上架单 2、擅配上架单 3、人工上架单
         */
        void requestStorageList(String code, int searchType ,int type);

        /**
         * 请求本地数据库
         * @param code 供应商订单号
         */
        void requestDetail(String code);

        /**
         * 本地存库
         * @param dataList
         * @param inCodeList
         */
        void insertData(List<UpShelveGoods> dataList, List<CodeReference> inCodeList);
    }
}
