/*
 * Makes ReplenishmentListPresenter objects for dagger's Factory contract. One factory instance is
 * shared through a lazy holder, and get() builds a fresh presenter each time.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import dagger.internal.Factory;

public final class ReplenishmentListPresenter_Factory implements Factory<ReplenishmentListPresenter> {
    @Override
    public ReplenishmentListPresenter get() {
        return newInstance();
    }

    public static ReplenishmentListPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReplenishmentListPresenter newInstance() {
        return new ReplenishmentListPresenter();
    }

    /**
     * The holder class is not initialised until create() reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final ReplenishmentListPresenter_Factory INSTANCE = new ReplenishmentListPresenter_Factory();
    }
}
