/*
 * The presenter loads members page by page for a given type; the view replaces or appends each
 * page and opens the transfer screen for a chosen member.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.trabsfer;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.MemberInfo;

import java.util.List;

public interface TransferMembersContract {

    interface View extends BaseView {

        void setNewData(List<MemberInfo> data);

        void loadMoreData(List<MemberInfo> data);

        void jumpToTransfer(MemberInfo bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getMembersList(int page,int type);
    }
}
