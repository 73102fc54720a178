package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.ReplenishmentInfo;

import java.util.List;

public interface ReplenishmentListContract {

    interface View extends BaseView {

        void setNewData(List<ReplenishmentInfo.DataListBean> dataList);

        void loadMoreData(List<ReplenishmentInfo.DataListBean> dataBeen);

        void jumpToOff(int id, int type);

        /**
         * jumpToOff and jumpToOn share the same (int, int) shape, so calling the wrong one still
         * compiles.
         */
        void jumpToOn(int id, int type);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Four Strings are followed by mixed booleans and ints, so swapping startTime and endTime,
         * or isOnlyToday and isFinished, still compiles.
         */
        void getReplenishmentList(String goodCode,
                                  String replenishmentPlanNumber,
                                  String startTime,
                                  String endTime,
                                  boolean isOnlyToday,
                                  int pageNum,
                                  boolean isFinished,
                                  int loadType);

        /**
         * This takes an int id, the same type that the jump callbacks carry.
         */
        void reLockReplenish(int id);
    }
}
