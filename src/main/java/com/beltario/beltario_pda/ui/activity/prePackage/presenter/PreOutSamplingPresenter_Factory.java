/*
 * Dagger factory for PreOutSamplingPresenter with no dependencies: get() and newInstance() return
 * a new presenter on each call, and create() always returns one shared factory.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PreOutSamplingPresenter_Factory implements Factory<PreOutSamplingPresenter> {
  @Override
  public PreOutSamplingPresenter get() {
    return newInstance();
  }

  public static PreOutSamplingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreOutSamplingPresenter newInstance() {
    return new PreOutSamplingPresenter();
  }

  /**
   * Nested holder class defers creating that shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PreOutSamplingPresenter_Factory INSTANCE = new PreOutSamplingPresenter_Factory();
  }
}
