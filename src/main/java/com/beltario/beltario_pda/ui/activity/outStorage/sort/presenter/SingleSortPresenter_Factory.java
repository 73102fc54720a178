/*
 * Dagger factory for SingleSortPresenter. create() returns one shared factory held in a holder
 * class, and each get() builds a new presenter through newInstance().
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter;

import dagger.internal.Factory;

public final class SingleSortPresenter_Factory implements Factory<SingleSortPresenter> {
  @Override
  public SingleSortPresenter get() {
    return newInstance();
  }

  public static SingleSortPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleSortPresenter newInstance() {
    return new SingleSortPresenter();
  }

  private static final class InstanceHolder {
    private static final SingleSortPresenter_Factory INSTANCE = new SingleSortPresenter_Factory();
  }
}
