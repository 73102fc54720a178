/*
 * Dagger factory for OutPhotoPresenter: one shared factory instance, created lazily through a
 * nested holder class, builds a new presenter with the no-argument constructor on every get().
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.presenter;

import dagger.internal.Factory;

public final class OutPhotoPresenter_Factory implements Factory<OutPhotoPresenter> {
  @Override
  public OutPhotoPresenter get() {
    return newInstance();
  }

  public static OutPhotoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutPhotoPresenter newInstance() {
    return new OutPhotoPresenter();
  }

  private static final class InstanceHolder {
    private static final OutPhotoPresenter_Factory INSTANCE = new OutPhotoPresenter_Factory();
  }
}
