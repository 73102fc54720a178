/*
 * Supplies PosCleanUpPresenter instances to Dagger. create returns one shared factory, while get
 * and newInstance build a new presenter on every call, since the presenter takes no dependencies.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.presenter;

import dagger.internal.Factory;

public final class PosCleanUpPresenter_Factory implements Factory<PosCleanUpPresenter> {
  @Override
  public PosCleanUpPresenter get() {
    return newInstance();
  }

  public static PosCleanUpPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PosCleanUpPresenter newInstance() {
    return new PosCleanUpPresenter();
  }

  /**
   * The holder class is loaded only on the first create call, and the JVM runs its initialisation
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final PosCleanUpPresenter_Factory INSTANCE = new PosCleanUpPresenter_Factory();
  }
}
