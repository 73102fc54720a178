/*
 * Dagger factory for B2BConnectPresenter: create returns one shared factory, and each get builds a
 * new presenter through newInstance, which needs no dependencies.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

import dagger.internal.Factory;

public final class B2BConnectPresenter_Factory implements Factory<B2BConnectPresenter> {
  @Override
  public B2BConnectPresenter get() {
    return newInstance();
  }

  public static B2BConnectPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BConnectPresenter newInstance() {
    return new B2BConnectPresenter();
  }

  /**
   * Holder class: INSTANCE is built the first time create reads it, and class loading runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final B2BConnectPresenter_Factory INSTANCE = new B2BConnectPresenter_Factory();
  }
}
