/*
 * Dagger factory for TakeDeliveryPutOnPresenter; create() returns one shared factory from a holder
 * class initialised on first use, and get() or newInstance() makes a new presenter each time.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class TakeDeliveryPutOnPresenter_Factory implements Factory<TakeDeliveryPutOnPresenter> {

  @Override
  public TakeDeliveryPutOnPresenter get() {
    return newInstance();
  }

  public static TakeDeliveryPutOnPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TakeDeliveryPutOnPresenter newInstance() {
    return new TakeDeliveryPutOnPresenter();
  }

  private static final class InstanceHolder {
    private static final TakeDeliveryPutOnPresenter_Factory INSTANCE = new TakeDeliveryPutOnPresenter_Factory();
  }
}
