/*
 * Declares the splash screen's pair: one entry call and a navigation callback with no arguments.
 */
package com.beltario.beltario_pda.ui.contact.main;

import com.beltario.beltario_pda.ui.base.BasePresenter;
import com.beltario.beltario_pda.ui.base.BaseView;

public interface SplashContact {

    interface View extends BaseView {
        void jumpToMain();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 进入页面
         */
        void comeIn();
    }
}
