/*
 * Supplies ReplenishmentStockPresenter instances, building a new presenter on every get() while
 * create() returns one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import dagger.internal.Factory;

public final class ReplenishmentStockPresenter_Factory implements Factory<ReplenishmentStockPresenter> {
  @Override
  public ReplenishmentStockPresenter get() {
    return newInstance();
  }

  public static ReplenishmentStockPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplenishmentStockPresenter newInstance() {
    return new ReplenishmentStockPresenter();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ReplenishmentStockPresenter_Factory INSTANCE = new ReplenishmentStockPresenter_Factory();
  }
}
