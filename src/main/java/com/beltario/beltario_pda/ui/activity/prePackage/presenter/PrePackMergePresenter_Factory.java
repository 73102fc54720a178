/*
 * Supplies PrePackMergePresenter through one shared factory kept in a lazily loaded holder class;
 * get() and newInstance() build a new presenter on each call.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PrePackMergePresenter_Factory implements Factory<PrePackMergePresenter> {
  @Override
  public PrePackMergePresenter get() {
    return newInstance();
  }

  public static PrePackMergePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrePackMergePresenter newInstance() {
    return new PrePackMergePresenter();
  }

  private static final class InstanceHolder {
    private static final PrePackMergePresenter_Factory INSTANCE = new PrePackMergePresenter_Factory();
  }
}
