/*
 * Declares a presenter that looks up one shelving detail by two Strings, a box code and a member
 * id, bound to a View that adds nothing to BaseView.
 */
package com.beltario.beltario_pda.ui.contact.inStorage.shelf;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface MarkOnInfoDetailContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 查询数据表中的上架商品信息详情(人工上架扫描单号时)
         * @param boxCode
         * @param memberId
         */
        void getInfoDetail(String boxCode, String memberId);

    }
}
