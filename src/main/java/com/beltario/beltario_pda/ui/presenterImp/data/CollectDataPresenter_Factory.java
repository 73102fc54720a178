/*
 * Factory for CollectDataPresenter. create returns one shared factory held in InstanceHolder,
 * while get and newInstance build a new presenter on each call.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import dagger.internal.Factory;

public final class CollectDataPresenter_Factory implements Factory<CollectDataPresenter> {
  @Override
  public CollectDataPresenter get() {
    return newInstance();
  }

  public static CollectDataPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectDataPresenter newInstance() {
    return new CollectDataPresenter();
  }

  private static final class InstanceHolder {
    private static final CollectDataPresenter_Factory INSTANCE =
        new CollectDataPresenter_Factory();
  }
}
