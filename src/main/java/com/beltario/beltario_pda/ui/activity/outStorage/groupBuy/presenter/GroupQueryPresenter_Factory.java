/*
 * Dagger factory for GroupQueryPresenter; get() and newInstance() build a fresh presenter on every
 * call, while create() returns one shared factory.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import dagger.internal.Factory;

public final class GroupQueryPresenter_Factory implements Factory<GroupQueryPresenter> {
  @Override
  public GroupQueryPresenter get() {
    return newInstance();
  }

  public static GroupQueryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupQueryPresenter newInstance() {
    return new GroupQueryPresenter();
  }

  /**
   * The holder class is loaded on the first call to create(), so the shared factory is made lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final GroupQueryPresenter_Factory INSTANCE = new GroupQueryPresenter_Factory();
  }
}
