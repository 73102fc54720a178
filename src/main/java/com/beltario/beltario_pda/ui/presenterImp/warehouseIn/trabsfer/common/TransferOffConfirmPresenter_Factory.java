package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common;

import dagger.internal.Factory;

/**
 * Supplies TransferOffConfirmPresenter objects to Dagger. The create method hands out one shared
 * factory, and each get call builds a new presenter through newInstance.
 */
public final class TransferOffConfirmPresenter_Factory
    implements Factory<TransferOffConfirmPresenter> {
  @Override
  public TransferOffConfirmPresenter get() {
    return newInstance();
  }

  public static TransferOffConfirmPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOffConfirmPresenter newInstance() {
    return new TransferOffConfirmPresenter();
  }

  /**
   * Holding INSTANCE in a nested class delays building the factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final TransferOffConfirmPresenter_Factory INSTANCE = new TransferOffConfirmPresenter_Factory();
  }
}
