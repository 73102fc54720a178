/*
 * Dagger factory for CargoInventPresenter. create returns one shared factory from a nested holder
 * class that is loaded lazily, and each get or newInstance call builds a new presenter with the
 * no-argument constructor.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.presenter;

import dagger.internal.Factory;

public final class CargoInventPresenter_Factory implements Factory<CargoInventPresenter> {
  @Override
  public CargoInventPresenter get() {
    return newInstance();
  }

  public static CargoInventPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CargoInventPresenter newInstance() {
    return new CargoInventPresenter();
  }

  private static final class InstanceHolder {
    private static final CargoInventPresenter_Factory INSTANCE = new CargoInventPresenter_Factory();
  }
}
