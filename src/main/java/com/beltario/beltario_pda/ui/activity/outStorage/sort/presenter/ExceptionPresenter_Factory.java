/*
 * Dagger factory for ExceptionPresenter: one shared factory, created lazily by the holder class,
 * builds a new presenter on every get(), because the constructor takes no dependencies.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.presenter;

import dagger.internal.Factory;

public final class ExceptionPresenter_Factory implements Factory<ExceptionPresenter> {
  @Override
  public ExceptionPresenter get() {
    return newInstance();
  }

  public static ExceptionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionPresenter newInstance() {
    return new ExceptionPresenter();
  }

  private static final class InstanceHolder {
    private static final ExceptionPresenter_Factory INSTANCE = new ExceptionPresenter_Factory();
  }
}
