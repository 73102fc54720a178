/*
 * Dagger factory for SortCollectionGoodsPresenter: create() returns one shared factory held in
 * InstanceHolder, while each get() builds a new presenter through the no-argument constructor, so
 * presenters are not shared between injections.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.presenter;

import dagger.internal.Factory;

public final class SortCollectionGoodsPresenter_Factory implements Factory<SortCollectionGoodsPresenter> {
  @Override
  public SortCollectionGoodsPresenter get() {
    return newInstance();
  }

  public static SortCollectionGoodsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortCollectionGoodsPresenter newInstance() {
    return new SortCollectionGoodsPresenter();
  }

  private static final class InstanceHolder {
    private static final SortCollectionGoodsPresenter_Factory INSTANCE = new SortCollectionGoodsPresenter_Factory();
  }
}
