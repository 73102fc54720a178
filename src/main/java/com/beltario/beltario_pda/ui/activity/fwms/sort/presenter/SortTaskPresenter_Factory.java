/*
 * Dagger factory for SortTaskPresenter: create() hands out the single factory kept in
 * InstanceHolder, and every get() calls newInstance() to construct a fresh presenter.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.presenter;

import dagger.internal.Factory;

public final class SortTaskPresenter_Factory implements Factory<SortTaskPresenter> {
  @Override
  public SortTaskPresenter get() {
    return newInstance();
  }

  public static SortTaskPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortTaskPresenter newInstance() {
    return new SortTaskPresenter();
  }

  private static final class InstanceHolder {
    private static final SortTaskPresenter_Factory INSTANCE = new SortTaskPresenter_Factory();
  }
}
