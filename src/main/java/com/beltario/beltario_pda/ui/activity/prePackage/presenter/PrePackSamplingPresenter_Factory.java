/*
 * Builds PrePackSamplingPresenter through its no-argument constructor. get() makes a new presenter
 * on every call, while create() returns one shared factory that a holder class initialises lazily.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PrePackSamplingPresenter_Factory implements Factory<PrePackSamplingPresenter> {
  @Override
  public PrePackSamplingPresenter get() {
    return newInstance();
  }

  public static PrePackSamplingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrePackSamplingPresenter newInstance() {
    return new PrePackSamplingPresenter();
  }

  private static final class InstanceHolder {
    private static final PrePackSamplingPresenter_Factory INSTANCE = new PrePackSamplingPresenter_Factory();
  }
}
