package com.beltario.beltario_pda.ui.contact.data;

import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface CollectDataContact {

    interface View extends BaseView {

    }

    /**
     * View declares nothing beyond BaseView. All methods return void.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 存储数据
         * @param record
         * @param isAdd
         */
	    void insertData(DataCollection record, boolean isAdd);

        /**
         * 根据memekey删除数据
         * @param memkey
         */
        void deleteDataByMember(String memkey, int inventoryOrderId);

        /**
         * 提交数据
         * @param memkey
         * @param list
         */
        void submitData(String memkey, List<DataCollection> list);

        /**
         * 查询盘点数据总数
         * @param memeKey
         */
        void queryDataCount(String memeKey);

        /**
         * 查询盘点数据列表
         * @param memeKey
         */
        void queryData(String memeKey);

        /**
         * 删除数据
         * @param list
         */
        void deleteData(List<DataCollection> list);
    }
}
