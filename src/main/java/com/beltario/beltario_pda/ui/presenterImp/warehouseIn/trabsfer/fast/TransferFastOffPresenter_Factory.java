/*
 * Dagger factory for TransferFastOffPresenter: get builds a new presenter on every call through
 * newInstance, while create hands out one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.fast;

import dagger.internal.Factory;

public final class TransferFastOffPresenter_Factory implements Factory<TransferFastOffPresenter> {
  @Override
  public TransferFastOffPresenter get() {
    return newInstance();
  }

  public static TransferFastOffPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferFastOffPresenter newInstance() {
    return new TransferFastOffPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TransferFastOffPresenter_Factory INSTANCE =
        new TransferFastOffPresenter_Factory();
  }
}
