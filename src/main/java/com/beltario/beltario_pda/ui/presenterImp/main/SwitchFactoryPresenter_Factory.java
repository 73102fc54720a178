/*
 * Dagger factory for SwitchFactoryPresenter. create always returns one shared factory, while get
 * and newInstance build a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import dagger.internal.Factory;

public final class SwitchFactoryPresenter_Factory implements Factory<SwitchFactoryPresenter> {
  @Override
  public SwitchFactoryPresenter get() {
    return newInstance();
  }

  public static SwitchFactoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchFactoryPresenter newInstance() {
    return new SwitchFactoryPresenter();
  }

  /**
   * This holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SwitchFactoryPresenter_Factory INSTANCE = new SwitchFactoryPresenter_Factory();
  }
}
