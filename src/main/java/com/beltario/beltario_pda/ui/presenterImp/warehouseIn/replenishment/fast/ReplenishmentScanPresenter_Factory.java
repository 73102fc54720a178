/*
 * Supplies ReplenishmentScanPresenter instances, building a new presenter on every get() while
 * create() always hands back one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.fast;

import dagger.internal.Factory;

public final class ReplenishmentScanPresenter_Factory implements Factory<ReplenishmentScanPresenter> {
  @Override
  public ReplenishmentScanPresenter get() {
    return newInstance();
  }

  public static ReplenishmentScanPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplenishmentScanPresenter newInstance() {
    return new ReplenishmentScanPresenter();
  }

  /**
   * The JVM builds INSTANCE once, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ReplenishmentScanPresenter_Factory INSTANCE = new ReplenishmentScanPresenter_Factory();
  }
}
