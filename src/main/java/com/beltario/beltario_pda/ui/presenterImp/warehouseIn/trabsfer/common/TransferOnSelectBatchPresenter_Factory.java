package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer.common;

import dagger.internal.Factory;

/**
 * Supplies TransferOnSelectBatchPresenter objects to Dagger. The create method returns one shared
 * factory, and each get call builds a fresh presenter, because the constructor takes no arguments.
 */
public final class TransferOnSelectBatchPresenter_Factory
    implements Factory<TransferOnSelectBatchPresenter> {
  @Override
  public TransferOnSelectBatchPresenter get() {
    return newInstance();
  }

  public static TransferOnSelectBatchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferOnSelectBatchPresenter newInstance() {
    return new TransferOnSelectBatchPresenter();
  }

  /**
   * INSTANCE is built when create first reads this holder class.
   */
  private static final class InstanceHolder {
    private static final TransferOnSelectBatchPresenter_Factory INSTANCE = new TransferOnSelectBatchPresenter_Factory();
  }
}
