/*
 * Pairs a registration View with a Presenter that pages inbound orders by code, checks for waiting
 * tasks, loads one order's base info and submits a filled RegisterBean.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.contact;

import com.beltario.beltario_pda.ui.activity.inStorage.bean.RegisterBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 项目： BeltaRio_PDA
 * <p/>
 * 入库登记模块P层
 */

public interface InRegisterContact {

    interface Presenter extends BasePresenter<View> {
        void loadInOrderList(String shipmentCode, int pageSize, int pageCurrent);

        void checkWaitTask();

        void loadRegisterBaseInfo(long ID);

        void submitRegister(RegisterBean bean);
    }

    interface View extends BaseView {
        void scanVoice(int code);
    }
}
