/*
 * Provides MarkOnInfoPresenter to Dagger. get and newInstance each build a new presenter, while
 * create returns one shared factory that InstanceHolder initializes on first use.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class MarkOnInfoPresenter_Factory implements Factory<MarkOnInfoPresenter> {
    @Override
    public MarkOnInfoPresenter get() {
        return newInstance();
    }

    public static MarkOnInfoPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MarkOnInfoPresenter newInstance() {
        return new MarkOnInfoPresenter();
    }

    private static final class InstanceHolder {
        private static final MarkOnInfoPresenter_Factory INSTANCE = new MarkOnInfoPresenter_Factory();

        private InstanceHolder() {
        }
    }
}
