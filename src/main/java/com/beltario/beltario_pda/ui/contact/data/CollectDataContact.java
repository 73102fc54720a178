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
         * @param data
         * @param isVertify
         */
	    void insertData(DataCollection data, boolean isVertify);

        /**
         * 根据memekey删除数据
         * @param member
         */
        void deleteDataByMember(String member, int flag);

        /**
         * 提交数据
         * @param memberId
         * @param data
         */
        void submitData(String memberId, List<DataCollection> data);

        /**
         * 查询盘点数据总数
         * @param memberId
         */
        void queryDataCount(String memberId);

        /**
         * 查询盘点数据列表
         * @param memberId
         */
        void queryData(String memberId);

        /**
         * 删除数据
         * @param data
         */
        void deleteData(List<DataCollection> data);
    }
}
