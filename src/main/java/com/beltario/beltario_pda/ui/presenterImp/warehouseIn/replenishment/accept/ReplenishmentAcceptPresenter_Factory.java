/*
 * Supplies ReplenishmentAcceptPresenter through dagger's Factory interface. create() always
 * returns one shared factory, while get() and newInstance() build a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.accept;

import dagger.internal.Factory;

public final class ReplenishmentAcceptPresenter_Factory implements Factory<ReplenishmentAcceptPresenter> {
    @Override
    public ReplenishmentAcceptPresenter get() {
        return newInstance();
    }

    public static ReplenishmentAcceptPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReplenishmentAcceptPresenter newInstance() {
        return new ReplenishmentAcceptPresenter();
    }

    /**
     * The holder class is initialised only when create() first reads INSTANCE, so the shared
     * factory is built lazily.
     */
    private static final class InstanceHolder {
        private static final ReplenishmentAcceptPresenter_Factory INSTANCE = new ReplenishmentAcceptPresenter_Factory();
    }
}
