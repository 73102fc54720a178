/*
 * Dagger factory for StorageInPresenter: create() returns one lazily created shared factory, and
 * get() and newInstance() build a new presenter with each call.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.receipt;

import dagger.internal.Factory;

public final class StorageInPresenter_Factory implements Factory<StorageInPresenter> {
  @Override
  public StorageInPresenter get() {
    return newInstance();
  }

  public static StorageInPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageInPresenter newInstance() {
    return new StorageInPresenter();
  }

  private static final class InstanceHolder {
    private static final StorageInPresenter_Factory INSTANCE = new StorageInPresenter_Factory();
  }
}
