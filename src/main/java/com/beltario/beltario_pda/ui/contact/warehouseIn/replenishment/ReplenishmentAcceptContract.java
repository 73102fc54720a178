/*
 * Pairs a presenter that fetches areas and roadways with a view that gets each list and can jump
 * to goods.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.RoadwayInfo;

import java.util.List;

public interface ReplenishmentAcceptContract {

    interface View extends BaseView {

        /**
         * Gets the areas as plain strings.
         */
        void setAreaData(List<String> areas);

        void setRoadwayData(List<RoadwayInfo> roadways);

        void jumpToGoods();
    }

    interface Presenter extends BasePresenter<View> {

        void getAreaList();

        /**
         * Takes an area as a string, the same type the view gets from setAreaData.
         */
        void getRoadwayList(String area);
    }
}
