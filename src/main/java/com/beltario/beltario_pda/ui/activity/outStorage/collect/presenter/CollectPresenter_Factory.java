/*
 * Dagger factory for CollectPresenter: the factory itself is one lazily created shared instance,
 * while each get() or newInstance() call builds a fresh presenter.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.collect.presenter;

import dagger.internal.Factory;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  @Override
  public CollectPresenter get() {
    return newInstance();
  }

  public static CollectPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectPresenter newInstance() {
    return new CollectPresenter();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the shared factory until create() first runs.
     */
    private static final CollectPresenter_Factory INSTANCE = new CollectPresenter_Factory();
  }
}
