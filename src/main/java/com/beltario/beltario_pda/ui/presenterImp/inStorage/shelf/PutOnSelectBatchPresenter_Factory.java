/*
 * Dagger factory for PutOnSelectBatchPresenter: create() hands out one shared factory kept in a
 * holder class that the JVM initialises on first use, while get() and newInstance() each build a
 * new presenter.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class PutOnSelectBatchPresenter_Factory implements Factory<PutOnSelectBatchPresenter> {

  @Override
  public PutOnSelectBatchPresenter get() {
    return newInstance();
  }

  public static PutOnSelectBatchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PutOnSelectBatchPresenter newInstance() {
    return new PutOnSelectBatchPresenter();
  }

  private static final class InstanceHolder {
    private static final PutOnSelectBatchPresenter_Factory INSTANCE = new PutOnSelectBatchPresenter_Factory();
  }
}
