/*
 * Dagger factory for TransferFastOnPresenter: get builds a new presenter on every call through
 * newInstance, while create hands out one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast;

import dagger.internal.Factory;

public final class TransferFastOnPresenter_Factory implements Factory<TransferFastOnPresenter> {
  @Override
  public TransferFastOnPresenter get() {
    return newInstance();
  }

  public static TransferFastOnPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferFastOnPresenter newInstance() {
    return new TransferFastOnPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TransferFastOnPresenter_Factory INSTANCE =
        new TransferFastOnPresenter_Factory();
  }
}
