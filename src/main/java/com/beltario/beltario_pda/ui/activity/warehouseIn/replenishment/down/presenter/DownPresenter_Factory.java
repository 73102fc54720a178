/*
 * Supplies DownPresenter instances for injection. One shared factory is created when
 * InstanceHolder is first loaded, and it builds a new presenter on every get call.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.presenter;

import dagger.internal.Factory;

public final class DownPresenter_Factory implements Factory<DownPresenter> {
  @Override
  public DownPresenter get() {
    return newInstance();
  }

  public static DownPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownPresenter newInstance() {
    return new DownPresenter();
  }

  private static final class InstanceHolder {
    private static final DownPresenter_Factory INSTANCE = new DownPresenter_Factory();
  }
}
