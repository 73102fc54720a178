/*
 * Declares the contract between the sorting screen and its presenter: the View adds nothing to
 * BaseView, and the Presenter exposes loading, scanning, container binding, confirmation and
 * replenishment, keyed by batch, order, position or container code.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.contact;

import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortContainerBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.List;

public interface CarSortContact {

    interface View extends BaseView {
    }

    /**
     * Every method returns void, so a caller gets no result from the call itself.
     */
    interface Presenter extends BasePresenter<View> {
        void getDefaultGoodsList(String batchID);
        void scanGoodsInfoList(String batchID,String posCode,String barCode);
        void getAllGoodsList(String batchID);
        void clearCache();
        void loadBindBoxCode(String orderID);
        void checkContainer(String containCode);
        void chechUserTask();
        void containerBindOrder(String posCode,List<CarSortContainerBean> beanList);
        void confirmCarSort(String posCode,List<CarSortGoodsBean> beanList);
        void commitReplenishment(String commodityID, String posCode, int aborType);
    }
}
