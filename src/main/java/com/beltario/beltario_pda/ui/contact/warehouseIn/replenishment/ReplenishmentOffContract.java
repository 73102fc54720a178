/*
 * Pairs a view that shows a ReplenishOffBean and opens a count dialog for one batch detail with a
 * presenter that checks stock, submits off info and loads the next good.
 */
package com.beltario.beltario_pda.ui.contact.warehouseIn.replenishment;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOffBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBatchBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;

import java.util.List;

public interface ReplenishmentOffContract {

    interface View extends BaseView {

        void setDataToView(ReplenishOffBean data);

        void showCountDialog(ReplenishOffBatchBean.ProductBatchdetailListBean data);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes a batch ID, locator code and good count.
         */
        void checkStock(int batchId,String locatorCode,int goodCount);

        /**
         * The finished flag is an int, not a boolean.
         */
        void submitOffInfo(List<CommitReplenishOffBean> commitReplenishOffBeanList, int finished);

        void loadNextGood(int replenishId);
    }
}
