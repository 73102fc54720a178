/*
 * Contract for the B2B sorting screen: the view adds nothing to BaseView, while the presenter
 * loads order details for a waiting-sort item, checks a container, confirms the sort, checks for
 * pending tasks and raises warning notices with a title, notice type, text and extra information.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.contact;

import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.NoticeEnum;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface B2BSortContact {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void getOutOrderMsg(B2BWaitSortBean bean);

        void checkContainer(String containerCode);

        void confirmSort(B2BWaitSortBean bean);

        void checkWaitTask();

        /**
         * @param title      界面显示
         * @param noticeEnum 提示类型
         * @param content    文本内容
         * @param obj        包含信息
         */
        void warnNotice(String title, NoticeEnum noticeEnum, String content, String obj, boolean isLimitSort);
    }

}
