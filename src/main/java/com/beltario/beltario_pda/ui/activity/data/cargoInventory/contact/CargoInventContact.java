package com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact;

import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;

/**
 * Contract for the cargo inventory screens. View adds nothing beyond BaseView. Note that
 * confirmInventory takes operatorNo as an int, while confirmCloseBox takes it as a String.
 */
public interface CargoInventContact {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void getBoxCode();

        void getInventCommodityMsg(String orderID);

        void getInventBoxMsg(String orderID);

        void getOrderMsg(int orderType);

        void checkCommodity(String code);

        void confirmCloseBox(String orderID, String boxCode, int skuAmount, ArrayList<InventCommBean> commodityArray, String userName, String operatorNo,
                             String remark, String reason,
                             String type, boolean backActivity);

        void confirmInventory(String orderID, String userName, int operatorNo, ArrayList<InventCommBean> commodityArray, boolean backActivity);

        void unboxing(String boxCode);
    }
}
