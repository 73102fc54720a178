/*
 * Dagger factory for TakeDeliveryPresenter: create() returns one shared factory from a holder
 * class, and get() and newInstance() each call the presenter's no-argument constructor.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import dagger.internal.Factory;

public final class TakeDeliveryPresenter_Factory implements Factory<TakeDeliveryPresenter> {
  @Override
  public TakeDeliveryPresenter get() {
    return newInstance();
  }

  public static TakeDeliveryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeDeliveryPresenter newInstance() {
    return new TakeDeliveryPresenter();
  }

  private static final class InstanceHolder {
    private static final TakeDeliveryPresenter_Factory INSTANCE = new TakeDeliveryPresenter_Factory();
  }
}
