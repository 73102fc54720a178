/*
 * Supplies StockCheckSelectBatchPresenter instances, building a new presenter on every get() while
 * create() always returns one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.stockCheck;

import dagger.internal.Factory;

public final class StockCheckSelectBatchPresenter_Factory implements Factory<StockCheckSelectBatchPresenter> {
  @Override
  public StockCheckSelectBatchPresenter get() {
    return newInstance();
  }

  public static StockCheckSelectBatchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockCheckSelectBatchPresenter newInstance() {
    return new StockCheckSelectBatchPresenter();
  }

  /**
   * The JVM builds INSTANCE exactly once, on the first call to create(), which loads this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final StockCheckSelectBatchPresenter_Factory INSTANCE = new StockCheckSelectBatchPresenter_Factory();
  }
}
