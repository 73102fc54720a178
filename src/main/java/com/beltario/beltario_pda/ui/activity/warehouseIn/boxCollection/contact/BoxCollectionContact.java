/*
 * Declares the contract between the box-collection screen and its presenter. The view adds nothing
 * beyond BaseView, and the presenter offers five server requests whose results reach that view.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.contact;

import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionCommodityBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface BoxCollectionContact {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

        void checkBox(String boxCode);

        void getCommodityMsg(String barCode, String posCode, int stockType);

        /**
         * list is sent to the server as the BoxList entry, together with boxCode and posCode.
         */
        void confirmCollection(String boxCode, String posCode, List<BoxCollectionCommodityBean> list);

        void getBoxDetailList();

        void deleteBox(String boxId);

    }
}
