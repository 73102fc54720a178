/*
 * Declares the view and presenter contract for collecting a batch into a collection area. The
 * presenter checks a batch code and an area code separately, then confirms the pair together. The
 * view adds nothing to BaseView.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

/**
 * 集运集包
 */

public interface GroupCollectContact {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 确认集货到集货区
         */
        void checkBatchCode(String batchCode);

        /**
         * 检查集货区
         */
        void checkCollectInfo(String collectCode);

        /**
         * 集包扫码
         */
        void confirmCollect(String batchCode, String collectCode);
    }

}
