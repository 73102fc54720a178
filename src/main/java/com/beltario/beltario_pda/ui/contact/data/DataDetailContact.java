package com.beltario.beltario_pda.ui.contact.data;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface DataDetailContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 查询多条数据
         * @param memkey 会员memkey
         * @param rows 条数
         * @param page 页码
         */
        void queryData(String memkey, int rows, int page);

        /**
         * 删除数据
         * @param id
         */
        void deleteData(Long id);

        /**
         * 删除所有数据
         * @param memberId
         */
        void deleteAll(String memberId);
    }
}
