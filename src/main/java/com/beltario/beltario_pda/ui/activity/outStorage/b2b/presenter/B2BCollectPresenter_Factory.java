/*
 * Dagger factory for B2BCollectPresenter: create hands out one shared factory, and each get builds
 * a new presenter through newInstance, which needs no dependencies.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

import dagger.internal.Factory;

public final class B2BCollectPresenter_Factory implements Factory<B2BCollectPresenter> {
  @Override
  public B2BCollectPresenter get() {
    return newInstance();
  }

  public static B2BCollectPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BCollectPresenter newInstance() {
    return new B2BCollectPresenter();
  }

  /**
   * Holder class: INSTANCE is created only when create first touches InstanceHolder, and class
   * loading makes that happen once.
   */
  private static final class InstanceHolder {
    private static final B2BCollectPresenter_Factory INSTANCE = new B2BCollectPresenter_Factory();
  }
}
