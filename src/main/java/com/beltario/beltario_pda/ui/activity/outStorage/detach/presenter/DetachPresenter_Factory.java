/*
 * Supplies DetachPresenter instances for dependency injection: a single shared factory, created
 * lazily through a holder class, hands out a new presenter on every get call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.detach.presenter;

import dagger.internal.Factory;

public final class DetachPresenter_Factory implements Factory<DetachPresenter> {
  @Override
  public DetachPresenter get() {
    return newInstance();
  }

  public static DetachPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetachPresenter newInstance() {
    return new DetachPresenter();
  }

  private static final class InstanceHolder {
    private static final DetachPresenter_Factory INSTANCE = new DetachPresenter_Factory();
  }
}
