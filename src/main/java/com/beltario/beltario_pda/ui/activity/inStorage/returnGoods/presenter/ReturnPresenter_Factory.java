/*
 * Dagger provider for ReturnPresenter: create returns one shared factory that InstanceHolder
 * creates lazily, while get and newInstance build a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.presenter;

import dagger.internal.Factory;

public final class ReturnPresenter_Factory implements Factory<ReturnPresenter> {
  @Override
  public ReturnPresenter get() {
    return newInstance();
  }

  public static ReturnPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReturnPresenter newInstance() {
    return new ReturnPresenter();
  }

  private static final class InstanceHolder {
    private static final ReturnPresenter_Factory INSTANCE = new ReturnPresenter_Factory();
  }
}
