/*
 * Pairs the ReturnContact view and presenter types. View adds nothing to BaseView, and Presenter,
 * bound to that View through BasePresenter, declares three calls: getExpressDeliveryMsg,
 * confirmRegister with a list of ExpressDeliveryBean, and checkFaceCode with a code and one
 * ExpressDeliveryBean.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.contact;

import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean.ExpressDeliveryBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface ReturnContact {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<ReturnContact.View> {
        void getExpressDeliveryMsg();

        void confirmRegister(List<ExpressDeliveryBean> returnBeans);

        void checkFaceCode(String faceCode, ExpressDeliveryBean item);
    }
}
