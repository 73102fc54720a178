/*
 * Dagger factory that builds a new OutSortPresenter on each get(), while create() returns a single
 * shared factory held in a holder class that is loaded only on first use.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.presenter;

import dagger.internal.Factory;

public final class OutSortPresenter_Factory implements Factory<OutSortPresenter> {
  @Override
  public OutSortPresenter get() {
    return newInstance();
  }

  public static OutSortPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutSortPresenter newInstance() {
    return new OutSortPresenter();
  }

  private static final class InstanceHolder {
    private static final OutSortPresenter_Factory INSTANCE = new OutSortPresenter_Factory();
  }
}
