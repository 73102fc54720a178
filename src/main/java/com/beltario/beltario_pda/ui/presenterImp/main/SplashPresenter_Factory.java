/*
 * Supplies SplashPresenter instances for dependency injection. create returns one factory kept in
 * a lazily loaded holder class, and every get or newInstance call builds a new presenter instead
 * of reusing one.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import dagger.internal.Factory;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private static final class InstanceHolder {
        private static final SplashPresenter_Factory INSTANCE = new SplashPresenter_Factory();
    }

    public static SplashPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SplashPresenter newInstance() {
        return new SplashPresenter();
    }

    @Override
    public SplashPresenter get() {
        SplashPresenter splashPresenter = newInstance();
        return splashPresenter;
    }
}
