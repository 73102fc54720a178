/*
 * Dagger factory for the presenter. get and newInstance each build a new B2BOutOfStockPresenter,
 * while create returns one shared factory instance, which InstanceHolder creates the first time it
 * is accessed.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.presenter;

import dagger.internal.Factory;

public final class B2BOutOfStockPresenter_Factory implements Factory<B2BOutOfStockPresenter> {

  @Override
  public B2BOutOfStockPresenter get() {
    return newInstance();
  }

  public static B2BOutOfStockPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BOutOfStockPresenter newInstance() {
    return new B2BOutOfStockPresenter();
  }

  private static final class InstanceHolder {
    private static final B2BOutOfStockPresenter_Factory INSTANCE = new B2BOutOfStockPresenter_Factory();
  }
}
