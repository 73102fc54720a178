/*
 * Factory for InverntoryInfoPresenter. create returns the single factory in InstanceHolder, and
 * get and newInstance each construct a new presenter.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import dagger.internal.Factory;

public final class InverntoryInfoPresenter_Factory implements Factory<InverntoryInfoPresenter> {
  @Override
  public InverntoryInfoPresenter get() {
    return newInstance();
  }

  public static InverntoryInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InverntoryInfoPresenter newInstance() {
    return new InverntoryInfoPresenter();
  }

  private static final class InstanceHolder {
    private static final InverntoryInfoPresenter_Factory INSTANCE =
        new InverntoryInfoPresenter_Factory();
  }
}
