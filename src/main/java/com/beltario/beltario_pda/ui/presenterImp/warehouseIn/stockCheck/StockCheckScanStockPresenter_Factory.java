/*
 * Supplies StockCheckScanStockPresenter instances, building a new presenter on every get() while
 * create() returns one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.stockCheck;

import dagger.internal.Factory;

public final class StockCheckScanStockPresenter_Factory implements Factory<StockCheckScanStockPresenter> {
  @Override
  public StockCheckScanStockPresenter get() {
    return newInstance();
  }

  public static StockCheckScanStockPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockCheckScanStockPresenter newInstance() {
    return new StockCheckScanStockPresenter();
  }

  /**
   * INSTANCE is created once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final StockCheckScanStockPresenter_Factory INSTANCE = new StockCheckScanStockPresenter_Factory();
  }
}
