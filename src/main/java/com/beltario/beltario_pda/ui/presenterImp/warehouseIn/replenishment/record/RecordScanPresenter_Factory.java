/*
 * Supplies RecordScanPresenter instances, building a new presenter on every get() while create()
 * returns one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record;

import dagger.internal.Factory;

public final class RecordScanPresenter_Factory implements Factory<RecordScanPresenter> {
  @Override
  public RecordScanPresenter get() {
    return newInstance();
  }

  public static RecordScanPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordScanPresenter newInstance() {
    return new RecordScanPresenter();
  }

  /**
   * INSTANCE is built once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final RecordScanPresenter_Factory INSTANCE = new RecordScanPresenter_Factory();
  }
}
