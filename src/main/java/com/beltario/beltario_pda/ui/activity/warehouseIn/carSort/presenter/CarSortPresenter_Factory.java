/*
 * Dagger factory for CarSortPresenter: it builds each presenter with the no-argument constructor,
 * and create returns one shared factory instance held in a lazily loaded nested holder class.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.presenter;

import dagger.internal.Factory;

public final class CarSortPresenter_Factory implements Factory<CarSortPresenter> {
  @Override
  public CarSortPresenter get() {
    return newInstance();
  }

  public static CarSortPresenter_Factory create() {
    return CarSortPresenter_Factory.InstanceHolder.INSTANCE;
  }

  public static CarSortPresenter newInstance() {
    return new CarSortPresenter();
  }

  private static final class InstanceHolder {
    private static final CarSortPresenter_Factory INSTANCE = new CarSortPresenter_Factory();
  }
}
