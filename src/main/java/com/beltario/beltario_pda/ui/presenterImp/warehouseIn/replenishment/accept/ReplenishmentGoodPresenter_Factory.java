/*
 * Provides ReplenishmentGoodPresenter via dagger's Factory. create() hands out one lazily built
 * shared factory, and get() returns a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept;

import dagger.internal.Factory;

public final class ReplenishmentGoodPresenter_Factory implements Factory<ReplenishmentGoodPresenter> {
    @Override
    public ReplenishmentGoodPresenter get() {
        return newInstance();
    }

    public static ReplenishmentGoodPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReplenishmentGoodPresenter newInstance() {
        return new ReplenishmentGoodPresenter();
    }

    /**
     * The nested holder defers building the factory until create() first touches INSTANCE.
     */
    private static final class InstanceHolder {
        private static final ReplenishmentGoodPresenter_Factory INSTANCE = new ReplenishmentGoodPresenter_Factory();
    }
}
