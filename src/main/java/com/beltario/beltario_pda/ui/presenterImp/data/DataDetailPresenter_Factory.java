/*
 * Factory for DataDetailPresenter. create hands out the single instance held by InstanceHolder,
 * and get or newInstance return a new presenter each time.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import dagger.internal.Factory;

public final class DataDetailPresenter_Factory implements Factory<DataDetailPresenter> {
  @Override
  public DataDetailPresenter get() {
    return newInstance();
  }

  public static DataDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataDetailPresenter newInstance() {
    return new DataDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final DataDetailPresenter_Factory INSTANCE = new DataDetailPresenter_Factory();
  }
}
