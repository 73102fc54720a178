/*
 * Pairs the collection screen with its presenter: the view adds nothing to BaseView, and the
 * presenter offers the info lookup and the confirm call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.collect.contact;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface CollectContact {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<CollectContact.View> {
        void loadCollectInfo(String code);

        /**
         * code is the first-step scan; collectID comes from the loaded CollectBean.
         */
        void confirmCollect(String code,long collectID);
    }
}
