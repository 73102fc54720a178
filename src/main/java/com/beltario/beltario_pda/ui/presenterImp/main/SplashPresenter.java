/*
 * Splash screen presenter whose single action, comeIn, sends the view straight to the main screen
 * without any checks or loading.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.contact.main.SplashContact;

import javax.inject.Inject;

public class SplashPresenter extends BaseRxPresenter<SplashContact.View> implements SplashContact.Presenter {


    @Inject
    public SplashPresenter() {
    }

    @Override
    public void comeIn() {
        mView.jumpToMain();
    }

}
