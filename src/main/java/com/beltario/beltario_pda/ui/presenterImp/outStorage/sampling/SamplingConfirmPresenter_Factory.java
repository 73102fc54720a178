/*
 * Dagger Factory for SamplingConfirmPresenter. get and newInstance both call the no-argument
 * constructor, so each call yields a new presenter, while create always hands back the single
 * factory kept in InstanceHolder.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling;

import dagger.internal.Factory;

public final class SamplingConfirmPresenter_Factory
    implements Factory<SamplingConfirmPresenter> {
  @Override
  public SamplingConfirmPresenter get() {
    return newInstance();
  }

  public static SamplingConfirmPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SamplingConfirmPresenter newInstance() {
    return new SamplingConfirmPresenter();
  }

  private static final class InstanceHolder {
    private static final SamplingConfirmPresenter_Factory INSTANCE = new SamplingConfirmPresenter_Factory();
  }
}
