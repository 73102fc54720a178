/*
 * Pairs a presenter that fetches pages of replenishment entries with a view that can set or extend
 * the list and jump to off or on screens.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.ReplenishmentInfo;

import java.util.List;

public interface ReplenishmentListContract {

    interface View extends BaseView {

        void setNewData(List<ReplenishmentInfo.DataListBean> dataList);

        void loadMoreData(List<ReplenishmentInfo.DataListBean> datas);

        /**
         * Takes an int named info plus a member ID.
         */
        void jumpToOff(int info, int memberId);

        /**
         * Mirrors jumpToOff with a replenish ID and a member ID.
         */
        void jumpToOn(int replenishId, int memberId);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Filters by replenish code, creator number and a start and end time given as strings,
         * plus login and urgency flags and a user ID, with a page index.
         */
        void getReplenishmentList(String replenishCode,
                                  String createByNumber,
                                  String startTime,
                                  String endTime,
                                  boolean isByLogin,
                                  int userId,
                                  boolean isByUrGent,
                                  int pageIndex);

        /**
         * Takes a single replenish ID.
         */
        void reLockReplenish(int replenishID);
    }
}
