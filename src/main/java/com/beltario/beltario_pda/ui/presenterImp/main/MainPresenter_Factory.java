/*
 * Supplies MainPresenter instances for dependency injection. create hands out a single factory
 * kept in a lazily loaded holder class, and each get or newInstance call constructs a fresh
 * presenter.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private static final class InstanceHolder {
        private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();
    }

    public static MainPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MainPresenter newInstance() {
        return new MainPresenter();
    }

    @Override
    public MainPresenter get() {
        MainPresenter mainPresenter = newInstance();
        return mainPresenter;
    }
}
