/*
 * Supplies BoxPresenter instances for injection. The factory itself is one shared instance from a
 * holder class, while every get call returns a new presenter via newInstance.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter;

import dagger.internal.Factory;

public final class BoxPresenter_Factory implements Factory<BoxPresenter> {
  @Override
  public BoxPresenter get() {
    return newInstance();
  }

  public static BoxPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoxPresenter newInstance() {
    return new BoxPresenter();
  }

  private static final class InstanceHolder {
    private static final BoxPresenter_Factory INSTANCE = new BoxPresenter_Factory();
  }
}
