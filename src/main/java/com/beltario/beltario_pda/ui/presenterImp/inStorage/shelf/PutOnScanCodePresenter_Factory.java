/*
 * Provides PutOnScanCodePresenter to Dagger. get and newInstance each build a new presenter, while
 * create returns one shared factory that InstanceHolder initializes on first use.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class PutOnScanCodePresenter_Factory implements Factory<PutOnScanCodePresenter> {
    @Override
    public PutOnScanCodePresenter get() {
        return newInstance();
    }

    public static PutOnScanCodePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PutOnScanCodePresenter newInstance() {
        return new PutOnScanCodePresenter();
    }

    private static final class InstanceHolder {
        private static final PutOnScanCodePresenter_Factory INSTANCE = new PutOnScanCodePresenter_Factory();

        private InstanceHolder() {
        }
    }
}
