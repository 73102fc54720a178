/*
 * Dagger factory for SelectDownShelvesPresenter. create returns the single factory held by a
 * lazily loaded holder class, and get or newInstance return a new presenter each time.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.b2b;

import dagger.internal.Factory;

public final class SelectDownShelvesPresenter_Factory
    implements Factory<SelectDownShelvesPresenter> {
  @Override
  public SelectDownShelvesPresenter get() {
    return newInstance();
  }

  public static SelectDownShelvesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectDownShelvesPresenter newInstance() {
    return new SelectDownShelvesPresenter();
  }

  private static final class InstanceHolder {
    private static final SelectDownShelvesPresenter_Factory INSTANCE =
        new SelectDownShelvesPresenter_Factory();
  }
}
