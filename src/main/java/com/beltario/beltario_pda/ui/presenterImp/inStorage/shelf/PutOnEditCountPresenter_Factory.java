/*
 * Provides PutOnEditCountPresenter to Dagger. get and newInstance each build a new presenter,
 * while create returns one shared factory held in InstanceHolder, which the JVM initializes only
 * when create first reads it.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class PutOnEditCountPresenter_Factory implements Factory<PutOnEditCountPresenter> {
    @Override
    public PutOnEditCountPresenter get() {
        return newInstance();
    }

    public static PutOnEditCountPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PutOnEditCountPresenter newInstance() {
        return new PutOnEditCountPresenter();
    }

    private static final class InstanceHolder {
        private static final PutOnEditCountPresenter_Factory INSTANCE = new PutOnEditCountPresenter_Factory();

        private InstanceHolder() {
        }
    }
}
