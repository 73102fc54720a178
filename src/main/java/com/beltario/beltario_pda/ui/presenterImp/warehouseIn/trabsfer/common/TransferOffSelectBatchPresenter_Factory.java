package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common;

import dagger.internal.Factory;

/**
 * Supplies TransferOffSelectBatchPresenter objects to Dagger. One shared factory comes from
 * create, and every get call returns a newly built presenter, because the constructor needs no
 * arguments.
 */
public final class TransferOffSelectBatchPresenter_Factory
    implements Factory<TransferOffSelectBatchPresenter> {
  @Override
  public TransferOffSelectBatchPresenter get() {
    return newInstance();
  }

  public static TransferOffSelectBatchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOffSelectBatchPresenter newInstance() {
    return new TransferOffSelectBatchPresenter();
  }

  /**
   * INSTANCE is created when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final TransferOffSelectBatchPresenter_Factory INSTANCE = new TransferOffSelectBatchPresenter_Factory();
  }
}
