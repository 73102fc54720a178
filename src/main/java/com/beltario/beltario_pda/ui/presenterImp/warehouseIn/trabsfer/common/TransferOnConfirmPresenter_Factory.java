package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common;

import dagger.internal.Factory;

/**
 * Supplies TransferOnConfirmPresenter objects to Dagger. The create method returns one shared
 * factory, and each get call makes a new presenter through newInstance.
 */
public final class TransferOnConfirmPresenter_Factory
    implements Factory<TransferOnConfirmPresenter> {
  @Override
  public TransferOnConfirmPresenter get() {
    return newInstance();
  }

  public static TransferOnConfirmPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOnConfirmPresenter newInstance() {
    return new TransferOnConfirmPresenter();
  }

  /**
   * The nested holder delays building the factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final TransferOnConfirmPresenter_Factory INSTANCE = new TransferOnConfirmPresenter_Factory();
  }
}
