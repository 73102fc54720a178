/*
 * Supplies WareHousePresenter through Dagger's Factory interface: create() returns one shared
 * factory from a holder class, while get() and newInstance() build a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import dagger.internal.Factory;

public final class WareHousePresenter_Factory implements Factory<WareHousePresenter> {
  @Override
  public WareHousePresenter get() {
    return newInstance();
  }

  public static WareHousePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WareHousePresenter newInstance() {
    return new WareHousePresenter();
  }

  private static final class InstanceHolder {
    private static final WareHousePresenter_Factory INSTANCE = new WareHousePresenter_Factory();
  }
}
