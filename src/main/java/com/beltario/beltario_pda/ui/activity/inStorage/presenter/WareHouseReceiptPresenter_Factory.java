/*
 * Supplies WareHouseReceiptPresenter through Dagger's Factory interface; create() hands out one
 * shared factory from a lazily loaded holder class, and get() and newInstance() each construct a
 * new presenter every time.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import dagger.internal.Factory;

public final class WareHouseReceiptPresenter_Factory
    implements Factory<WareHouseReceiptPresenter> {
  @Override
  public WareHouseReceiptPresenter get() {
    return newInstance();
  }

  public static WareHouseReceiptPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WareHouseReceiptPresenter newInstance() {
    return new WareHouseReceiptPresenter();
  }

  private static final class InstanceHolder {
    private static final WareHouseReceiptPresenter_Factory INSTANCE = new WareHouseReceiptPresenter_Factory();
  }
}
