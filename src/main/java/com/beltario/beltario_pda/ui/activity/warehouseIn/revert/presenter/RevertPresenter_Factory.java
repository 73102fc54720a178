/*
 * Supplies RevertPresenter instances for injection. create hands out one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new presenter on each call.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.presenter;

import dagger.internal.Factory;

public final class RevertPresenter_Factory implements Factory<RevertPresenter> {
  @Override
  public RevertPresenter get() {
    return newInstance();
  }

  public static RevertPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevertPresenter newInstance() {
    return new RevertPresenter();
  }

  private static final class InstanceHolder {
    private static final RevertPresenter_Factory INSTANCE = new RevertPresenter_Factory();
  }
}
