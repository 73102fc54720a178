/*
 * Dagger Factory for the presenter: create() hands out one factory shared through the lazy holder
 * class, while get() builds a new presenter on each call.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter;

import dagger.internal.Factory;

public final class BoxReplenishmentPresenter_Factory implements Factory<BoxReplenishmentPresenter> {
  @Override
  public BoxReplenishmentPresenter get() {
    return newInstance();
  }

  public static BoxReplenishmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoxReplenishmentPresenter newInstance() {
    return new BoxReplenishmentPresenter();
  }

  /**
   * The holder class is loaded only on the first create(), which is when the single factory is
   * built.
   */
  private static final class InstanceHolder {
    private static final BoxReplenishmentPresenter_Factory INSTANCE = new BoxReplenishmentPresenter_Factory();
  }
}
