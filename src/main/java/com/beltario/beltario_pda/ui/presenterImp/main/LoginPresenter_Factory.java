/*
 * Supplies LoginPresenter instances for dependency injection. create returns one shared factory
 * held by a lazily loaded holder class, while get and newInstance build a new, unscoped presenter
 * on every call.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private static final class InstanceHolder {
        private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();
    }

    public static LoginPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }

    @Override
    public LoginPresenter get() {
        LoginPresenter loginPresenter = newInstance();
        return loginPresenter;
    }
}
