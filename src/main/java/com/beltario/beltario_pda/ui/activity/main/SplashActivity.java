/*
 * Shows a launch screen with no layout resource. It hides the navigation bar and asks the
 * presenter to start; the presenter answers through jumpToMain. That method waits one second on an
 * RxJava timer, then opens LoginActivity and finishes. The timer subscription is kept so onDestroy
 * can cancel a jump that has not fired yet.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.content.Intent;
import android.os.Message;

import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.ui.contact.main.SplashContact;
import com.beltario.beltario_pda.ui.presenterImp.main.SplashPresenter;
import com.beltario.beltario_pda.utils.BarUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContact.View {

    private Subscription mJumpSubscription;

    @Override
    protected int getResId() {
        return 0;
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initEvent() {
        BarUtils.setNavBarVisibility(this, false);
        // The presenter is expected to call jumpToMain when it is ready.
        mPresenter.comeIn();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    public void jumpToMain() {
        // The timer emits once after 1000 ms; the subscription is stored so it can be cancelled.
        mJumpSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing a pending timer stops it from starting LoginActivity after this activity
        // is destroyed.
        if (mJumpSubscription != null && !mJumpSubscription.isUnsubscribed()) {
            mJumpSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
