/*
 * Dagger factory for StorageGoodDetailPresenter: create() hands out a single shared factory from a
 * lazy holder class, and get() and newInstance() build a new presenter with each call.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import dagger.internal.Factory;

public final class StorageGoodDetailPresenter_Factory implements Factory<StorageGoodDetailPresenter> {
  @Override
  public StorageGoodDetailPresenter get() {
    return newInstance();
  }

  public static StorageGoodDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageGoodDetailPresenter newInstance() {
    return new StorageGoodDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final StorageGoodDetailPresenter_Factory INSTANCE = new StorageGoodDetailPresenter_Factory();
  }
}
