/*
 * Supplies RecordInfoPresenter instances, building a new one on every get() while create() returns
 * one shared factory.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.replenishment.record;

import dagger.internal.Factory;

public final class RecordInfoPresenter_Factory implements Factory<RecordInfoPresenter> {
  @Override
  public RecordInfoPresenter get() {
    return newInstance();
  }

  public static RecordInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordInfoPresenter newInstance() {
    return new RecordInfoPresenter();
  }

  /**
   * The JVM initialises INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RecordInfoPresenter_Factory INSTANCE = new RecordInfoPresenter_Factory();
  }
}
