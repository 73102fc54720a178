/*
 * Builds ReplenishmentOnPresenter for dagger's Factory interface. A single factory is held lazily
 * for create(), and each get() call returns a new presenter.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import dagger.internal.Factory;

public final class ReplenishmentOnPresenter_Factory implements Factory<ReplenishmentOnPresenter> {
    @Override
    public ReplenishmentOnPresenter get() {
        return newInstance();
    }

    public static ReplenishmentOnPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReplenishmentOnPresenter newInstance() {
        return new ReplenishmentOnPresenter();
    }

    /**
     * The holder class builds INSTANCE only when create() first reads it.
     */
    private static final class InstanceHolder {
        private static final ReplenishmentOnPresenter_Factory INSTANCE = new ReplenishmentOnPresenter_Factory();
    }
}
