/*
 * Pairs a presenter that fetches pages of ReplenishOffBean goods with a view that can replace its
 * data, append to it, or jump to one item.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;

import java.util.List;

public interface ReplenishmentDetailContract {

    interface View extends BaseView {

        /**
         * Takes a full list, where loadMoreData also takes a list.
         */
        void setNewData(List<ReplenishOffBean> datas);

        void loadMoreData(List<ReplenishOffBean> datas);

        void jumpToOff(ReplenishOffBean data);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The page index and load type are both ints.
         */
        void getGoodsList(int pageIndex, int loadType);
    }
}
