/*
 * Provides MarkOnInfoDetailPresenter to Dagger. get and newInstance each build a new presenter,
 * while create returns one shared factory held in InstanceHolder, which the JVM initializes only
 * when create first reads it.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class MarkOnInfoDetailPresenter_Factory implements Factory<MarkOnInfoDetailPresenter> {
    @Override
    public MarkOnInfoDetailPresenter get() {
        return newInstance();
    }

    public static MarkOnInfoDetailPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MarkOnInfoDetailPresenter newInstance() {
        return new MarkOnInfoDetailPresenter();
    }

    private static final class InstanceHolder {
        private static final MarkOnInfoDetailPresenter_Factory INSTANCE = new MarkOnInfoDetailPresenter_Factory();

        private InstanceHolder() {
        }
    }
}
