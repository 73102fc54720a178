/*
 * Dagger factory for B2BOffConfirmPresenter. create returns one shared factory held in a lazy
 * holder class, and get or newInstance make a new presenter each call.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import dagger.internal.Factory;

public final class B2BOffConfirmPresenter_Factory implements Factory<B2BOffConfirmPresenter> {
  @Override
  public B2BOffConfirmPresenter get() {
    return newInstance();
  }

  public static B2BOffConfirmPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BOffConfirmPresenter newInstance() {
    return new B2BOffConfirmPresenter();
  }

  private static final class InstanceHolder {
    private static final B2BOffConfirmPresenter_Factory INSTANCE = new B2BOffConfirmPresenter_Factory();
  }
}
