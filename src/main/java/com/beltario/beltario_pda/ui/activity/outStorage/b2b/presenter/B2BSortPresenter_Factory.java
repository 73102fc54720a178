/*
 * Dagger factory for B2BSortPresenter. create() hands out one shared factory held lazily in
 * InstanceHolder, while get() and newInstance() build a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

import dagger.internal.Factory;

public final class B2BSortPresenter_Factory implements Factory<B2BSortPresenter> {
  @Override
  public B2BSortPresenter get() {
    return newInstance();
  }

  public static B2BSortPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BSortPresenter newInstance() {
    return new B2BSortPresenter();
  }

  private static final class InstanceHolder {
    private static final B2BSortPresenter_Factory INSTANCE = new B2BSortPresenter_Factory();
  }
}
