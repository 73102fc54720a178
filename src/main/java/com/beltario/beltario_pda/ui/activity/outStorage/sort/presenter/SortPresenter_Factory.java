/*
 * Supplies SortPresenter for dependency injection through the dagger Factory interface: one shared
 * factory instance, held lazily by InstanceHolder, builds a new presenter on each get().
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter;

import dagger.internal.Factory;

public final class SortPresenter_Factory implements Factory<SortPresenter> {
  @Override
  public SortPresenter get() {
    return newInstance();
  }

  public static SortPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortPresenter newInstance() {
    return new SortPresenter();
  }

  private static final class InstanceHolder {
    private static final SortPresenter_Factory INSTANCE = new SortPresenter_Factory();
  }
}
