/*
 * Creates ReplenishmentDetailPresenter instances for dagger. create() returns one factory shared
 * through a lazy holder class, and get() builds a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import dagger.internal.Factory;

public final class ReplenishmentDetailPresenter_Factory implements Factory<ReplenishmentDetailPresenter> {
    @Override
    public ReplenishmentDetailPresenter get() {
        return newInstance();
    }

    public static ReplenishmentDetailPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReplenishmentDetailPresenter newInstance() {
        return new ReplenishmentDetailPresenter();
    }

    /**
     * INSTANCE is built when the holder class is first used, which happens only inside create().
     */
    private static final class InstanceHolder {
        private static final ReplenishmentDetailPresenter_Factory INSTANCE = new ReplenishmentDetailPresenter_Factory();
    }
}
