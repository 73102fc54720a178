/*
 * Provides PutOnScanStockPresenter to Dagger. get and newInstance each build a new presenter,
 * while create returns one shared factory held in InstanceHolder, which the JVM initializes only
 * when create first reads it.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class PutOnScanStockPresenter_Factory implements Factory<PutOnScanStockPresenter> {
    @Override
    public PutOnScanStockPresenter get() {
        return newInstance();
    }

    public static PutOnScanStockPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PutOnScanStockPresenter newInstance() {
        return new PutOnScanStockPresenter();
    }

    private static final class InstanceHolder {
        private static final PutOnScanStockPresenter_Factory INSTANCE = new PutOnScanStockPresenter_Factory();

        private InstanceHolder() {
        }
    }
}
