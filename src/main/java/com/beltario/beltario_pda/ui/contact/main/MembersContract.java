/*
 * Declares the member list screen: the View replaces or appends list pages and moves on with a
 * chosen MemberInfo.
 */
package com.beltario.beltario_pda.ui.contact.main;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.MemberInfo;

import java.util.List;

public interface MembersContract {

    interface View extends BaseView {
        void jumpToTransfer(MemberInfo bean);

        /**
         * 设置新数据
         *
         * @param memberInfoList
         */
        void setNewData(List<MemberInfo> memberInfoList);

        /**
         * 列表加载更多项目
         *
         * @param memberInfoList
         */
        void loadMoreData(List<MemberInfo> memberInfoList);
    }

    /**
     * getMembersList takes no page argument, unlike the paged lists elsewhere, and isUseUniqueCode
     * is keyed by an int member id.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取可选货主列表
         */
        void getMembersList();

        void isUseUniqueCode(int memberId);
    }
}
