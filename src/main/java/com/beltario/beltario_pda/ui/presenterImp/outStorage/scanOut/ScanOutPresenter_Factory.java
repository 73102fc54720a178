/*
 * Factory through which Dagger obtains ScanOutPresenter objects. Each get call builds a fresh
 * presenter with its own mData list, while create returns the one factory kept in InstanceHolder.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.scanOut;

import dagger.internal.Factory;

public final class ScanOutPresenter_Factory implements Factory<ScanOutPresenter> {
  @Override
  public ScanOutPresenter get() {
    return newInstance();
  }

  public static ScanOutPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanOutPresenter newInstance() {
    return new ScanOutPresenter();
  }

  private static final class InstanceHolder {
    private static final ScanOutPresenter_Factory INSTANCE = new ScanOutPresenter_Factory();
  }
}
