/*
 * Dagger factory for InventoryPresenter. It keeps one shared, stateless factory instance, and each
 * get call returns a new presenter because the constructor takes no dependencies.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.presenter;

import dagger.internal.Factory;

public final class InventoryPresenter_Factory implements Factory<InventoryPresenter> {
  private static final InventoryPresenter_Factory INSTANCE = new InventoryPresenter_Factory();

  @Override
  public InventoryPresenter get() {
    // Never caches: two get calls yield two distinct presenters.
    return newInstance();
  }

  public static InventoryPresenter_Factory create() {
    return INSTANCE;
  }

  public static InventoryPresenter newInstance() {
    return new InventoryPresenter();
  }
}
