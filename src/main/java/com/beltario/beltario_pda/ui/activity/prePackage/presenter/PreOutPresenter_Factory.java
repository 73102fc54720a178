/*
 * Dagger factory for PreOutPresenter, which needs no dependencies: get() and newInstance() build a
 * new presenter each time, and create() returns one shared factory.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PreOutPresenter_Factory implements Factory<PreOutPresenter> {
  @Override
  public PreOutPresenter get() {
    return newInstance();
  }

  public static PreOutPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreOutPresenter newInstance() {
    return new PreOutPresenter();
  }

  /**
   * Holder class makes the JVM build the single factory lazily on first use.
   */
  private static final class InstanceHolder {
    private static final PreOutPresenter_Factory INSTANCE = new PreOutPresenter_Factory();
  }
}
