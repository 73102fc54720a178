/*
 * Dagger factory for B2BDownShelvesDetailPresenter. It shares one factory instance through a
 * lazily loaded holder class, while get and newInstance return a new presenter every time.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import dagger.internal.Factory;

public final class B2BDownShelvesDetailPresenter_Factory
    implements Factory<B2BDownShelvesDetailPresenter> {
  @Override
  public B2BDownShelvesDetailPresenter get() {
    return newInstance();
  }

  public static B2BDownShelvesDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BDownShelvesDetailPresenter newInstance() {
    return new B2BDownShelvesDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final B2BDownShelvesDetailPresenter_Factory INSTANCE =
        new B2BDownShelvesDetailPresenter_Factory();
  }
}
