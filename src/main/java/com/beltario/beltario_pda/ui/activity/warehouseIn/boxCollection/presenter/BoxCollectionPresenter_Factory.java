/*
 * Dagger factory for BoxCollectionPresenter. get and newInstance each build a new presenter, while
 * create hands out one shared factory.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.presenter;

import dagger.internal.Factory;

public final class BoxCollectionPresenter_Factory
    implements Factory<BoxCollectionPresenter> {
  @Override
  public BoxCollectionPresenter get() {
    return newInstance();
  }

  public static BoxCollectionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoxCollectionPresenter newInstance() {
    return new BoxCollectionPresenter();
  }

  /**
   * The holder class makes the single factory get created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final BoxCollectionPresenter_Factory INSTANCE = new BoxCollectionPresenter_Factory();
  }
}
