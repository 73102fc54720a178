/*
 * Dagger factory for B2BOrderPresenter. It keeps one shared factory in a lazy holder, and get or
 * newInstance create a fresh presenter each time.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import dagger.internal.Factory;

public final class B2BOrderPresenter_Factory implements Factory<B2BOrderPresenter> {
  @Override
  public B2BOrderPresenter get() {
    return newInstance();
  }

  public static B2BOrderPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BOrderPresenter newInstance() {
    return new B2BOrderPresenter();
  }

  private static final class InstanceHolder {
    private static final B2BOrderPresenter_Factory INSTANCE = new B2BOrderPresenter_Factory();
  }
}
