/*
 * Dagger factory for PreOutDownPresenter with no dependencies: get() and newInstance() make a
 * fresh presenter on each call, and create() returns a single shared factory.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PreOutDownPresenter_Factory implements Factory<PreOutDownPresenter> {
  @Override
  public PreOutDownPresenter get() {
    return newInstance();
  }

  public static PreOutDownPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreOutDownPresenter newInstance() {
    return new PreOutDownPresenter();
  }

  /**
   * Holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final PreOutDownPresenter_Factory INSTANCE = new PreOutDownPresenter_Factory();
  }
}
