/*
 * Dagger factory for TransferMarkPresenter: get builds a new presenter on every call through
 * newInstance, while create hands out one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark;

import dagger.internal.Factory;

public final class TransferMarkPresenter_Factory implements Factory<TransferMarkPresenter> {
  @Override
  public TransferMarkPresenter get() {
    return newInstance();
  }

  public static TransferMarkPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferMarkPresenter newInstance() {
    return new TransferMarkPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TransferMarkPresenter_Factory INSTANCE =
        new TransferMarkPresenter_Factory();
  }
}
