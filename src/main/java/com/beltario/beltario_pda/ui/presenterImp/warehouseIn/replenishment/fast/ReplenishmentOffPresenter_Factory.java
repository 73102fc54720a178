/*
 * Supplies ReplenishmentOffPresenter via dagger's Factory. create() returns a single lazily built
 * factory, and newInstance() and get() make a new presenter every time.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import dagger.internal.Factory;

public final class ReplenishmentOffPresenter_Factory implements Factory<ReplenishmentOffPresenter> {
    @Override
    public ReplenishmentOffPresenter get() {
        return newInstance();
    }

    public static ReplenishmentOffPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReplenishmentOffPresenter newInstance() {
        return new ReplenishmentOffPresenter();
    }

    /**
     * INSTANCE is created only on the first access from create().
     */
    private static final class InstanceHolder {
        private static final ReplenishmentOffPresenter_Factory INSTANCE = new ReplenishmentOffPresenter_Factory();
    }
}
