/*
 * Pairs a view that gets ReplenishmentGoodInfo lists with a presenter that fetches goods by area
 * and tunnel, deletes selected goods and commits a replenishment.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.CommitReplenishmentBean;
import com.beltario.beltario_pda.ui.bean.ReplenishmentGoodInfo;

import java.util.List;

public interface ReplenishmentGoodContract {

    interface View extends BaseView {
        void setNewData(List<ReplenishmentGoodInfo> replenishmentGoodInfos);
    }

    interface Presenter extends BasePresenter<View> {

        void getGoodsList(String area, String tunnel);

        /**
         * Selections are given as a list of strings.
         */
        void deleteReplenishmentGoods(List<String> selectList);

        /**
         * Takes the CommitReplenishmentBean list, an int type and a boolean isLessDireMovements.
         */
        void commitReplenishment(List<CommitReplenishmentBean> commitReplenishmentBeanList, int type,boolean isLessDireMovements);
    }
}
