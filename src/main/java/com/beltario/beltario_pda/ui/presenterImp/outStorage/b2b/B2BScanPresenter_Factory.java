/*
 * Dagger factory for B2BScanPresenter. It shares one factory through a lazy holder, while get and
 * newInstance build a new presenter each call.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import dagger.internal.Factory;

public final class B2BScanPresenter_Factory implements Factory<B2BScanPresenter> {
  @Override
  public B2BScanPresenter get() {
    return newInstance();
  }

  public static B2BScanPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BScanPresenter newInstance() {
    return new B2BScanPresenter();
  }

  private static final class InstanceHolder {
    private static final B2BScanPresenter_Factory INSTANCE = new B2BScanPresenter_Factory();
  }
}
