/*
 * Supplies StockCheckScanCodePresenter instances, building a new presenter on every get() while
 * create() always returns one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.stockCheck;

import dagger.internal.Factory;

public final class StockCheckScanCodePresenter_Factory implements Factory<StockCheckScanCodePresenter> {
  @Override
  public StockCheckScanCodePresenter get() {
    return newInstance();
  }

  public static StockCheckScanCodePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockCheckScanCodePresenter newInstance() {
    return new StockCheckScanCodePresenter();
  }

  /**
   * The JVM creates INSTANCE once, the first time create() loads this holder.
   */
  private static final class InstanceHolder {
    private static final StockCheckScanCodePresenter_Factory INSTANCE = new StockCheckScanCodePresenter_Factory();
  }
}
