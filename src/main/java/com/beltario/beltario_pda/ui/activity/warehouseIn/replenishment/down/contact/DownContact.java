/*
 * Pairs the view and the presenter of the replenishment screen. The View adds nothing to BaseView.
 * The Presenter declares the network loads, a submit step and a finish step, plus sortList, the
 * one method that returns its result directly.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.contact;

import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

import java.util.ArrayList;

public interface DownContact {
    interface View extends BaseView {

    }


    interface Presenter extends BasePresenter<DownContact.View> {

        void loadReplenish(String replenishCode,int curPage);

        void loadPos(String commodityId, String posCode, int curPage);

        ArrayList<DownCommodityInfo> sortList(ArrayList<DownCommodityInfo> list);

        void loadReplenishInfo(String ReplenishID);

        void confirmReplenishResult(String ReplenishID, String MemberID, DownCommodityInfo downCommodityInfo);

        void finishReplenish(String ReplenishID);
    }
}
