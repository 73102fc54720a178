/*
 * Dagger factory for TransferMarkOnPresenter: get builds a new presenter on every call through
 * newInstance, while create hands out one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.mark;

import dagger.internal.Factory;

public final class TransferMarkOnPresenter_Factory implements Factory<TransferMarkOnPresenter> {
  @Override
  public TransferMarkOnPresenter get() {
    return newInstance();
  }

  public static TransferMarkOnPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferMarkOnPresenter newInstance() {
    return new TransferMarkOnPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TransferMarkOnPresenter_Factory INSTANCE =
        new TransferMarkOnPresenter_Factory();
  }
}
