/*
 * Defines what the cargo inventory screens and their presenter expect of each other. View adds
 * nothing to BaseView. Presenter is bound to that View and offers the commodity, box and order
 * queries, plus the barcode check, close-box, confirm-inventory and unboxing actions.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.contact;

import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;

public interface CargoInventContact {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        void getBoxCode();

        void getInventCommodityMsg(String orderID);

        void getInventBoxMsg(String orderID);

        void getOrderMsg(int page);

        void checkCommodity(String barCode);

        /**
         * Weight and the three box dimensions are passed as strings, so parsing them is up to the
         * implementation.
         */
        void confirmCloseBox(String OrderId, String Remake, int StockType, ArrayList<InventCommBean> commList, String BoxCode, String Weight,
                             String Length, String Width,
                             String High, boolean isEdit);

        /**
         * Takes the same order, remark, stock type, commodity list and edit flag as
         * confirmCloseBox, without the box code, weight or sizes.
         */
        void confirmInventory(String OrderId, String remake, int StockType, ArrayList<InventCommBean> commList, boolean isEdit);

        void unboxing(String BoxID);
    }
}
