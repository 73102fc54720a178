/*
 * Dagger factory for BaseInfoPresenter: a single shared factory from create(), and a new presenter
 * from every get() or newInstance() call.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import dagger.internal.Factory;

public final class BaseInfoPresenter_Factory implements Factory<BaseInfoPresenter> {

  @Override
  public BaseInfoPresenter get() {
    return newInstance();
  }

  public static BaseInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseInfoPresenter newInstance() {
    return new BaseInfoPresenter();
  }

  private static final class InstanceHolder {
    private static final BaseInfoPresenter_Factory INSTANCE = new BaseInfoPresenter_Factory();
  }
}
