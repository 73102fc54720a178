/*
 * Dagger factory for ChangeAmountPresenter: create() returns one shared factory held in a nested
 * holder class, while get() and newInstance() build a new presenter with each call.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import dagger.internal.Factory;

public final class ChangeAmountPresenter_Factory implements Factory<ChangeAmountPresenter> {
  @Override
  public ChangeAmountPresenter get() {
    return newInstance();
  }

  public static ChangeAmountPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeAmountPresenter newInstance() {
    return new ChangeAmountPresenter();
  }

  private static final class InstanceHolder {
    private static final ChangeAmountPresenter_Factory INSTANCE = new ChangeAmountPresenter_Factory();
  }
}
