/*
 * Supplies SamplingScanPresenter objects to Dagger by calling the no-argument constructor. The
 * factory itself is a lazily built singleton, since InstanceHolder is only initialised when create
 * first reads INSTANCE.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.sampling;

import dagger.internal.Factory;

public final class SamplingScanPresenter_Factory
    implements Factory<SamplingScanPresenter> {
  @Override
  public SamplingScanPresenter get() {
    return newInstance();
  }

  public static SamplingScanPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SamplingScanPresenter newInstance() {
    return new SamplingScanPresenter();
  }

  private static final class InstanceHolder {
    private static final SamplingScanPresenter_Factory INSTANCE = new SamplingScanPresenter_Factory();
  }
}
