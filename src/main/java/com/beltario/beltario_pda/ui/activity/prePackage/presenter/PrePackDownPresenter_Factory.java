/*
 * Supplies PrePackDownPresenter through one shared factory kept in a lazily loaded holder class;
 * get() and newInstance() build a new presenter on each call.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PrePackDownPresenter_Factory implements Factory<PrePackDownPresenter> {
  @Override
  public PrePackDownPresenter get() {
    return newInstance();
  }

  public static PrePackDownPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrePackDownPresenter newInstance() {
    return new PrePackDownPresenter();
  }

  private static final class InstanceHolder {
    private static final PrePackDownPresenter_Factory INSTANCE = new PrePackDownPresenter_Factory();
  }
}
