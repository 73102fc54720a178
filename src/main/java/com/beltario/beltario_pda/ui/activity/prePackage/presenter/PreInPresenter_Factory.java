/*
 * Dagger factory for PreInPresenter, which takes no dependencies: get() and newInstance() build a
 * new presenter on every call, while create() returns one shared factory.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PreInPresenter_Factory implements Factory<PreInPresenter> {
  @Override
  public PreInPresenter get() {
    return newInstance();
  }

  public static PreInPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreInPresenter newInstance() {
    return new PreInPresenter();
  }

  /**
   * Nested holder class is initialised only on first access, giving one factory instance built
   * lazily by the JVM.
   */
  private static final class InstanceHolder {
    private static final PreInPresenter_Factory INSTANCE = new PreInPresenter_Factory();
  }
}
