/*
 * Dagger factory for GroupSortPresenter; get() and newInstance() build a new presenter each call,
 * while create() returns a single shared factory.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import dagger.internal.Factory;

public final class GroupSortPresenter_Factory implements Factory<GroupSortPresenter> {
  @Override
  public GroupSortPresenter get() {
    return newInstance();
  }

  public static GroupSortPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupSortPresenter newInstance() {
    return new GroupSortPresenter();
  }

  /**
   * Holder idiom: the JVM initializes this class on the first create() call, giving one lazily
   * built factory.
   */
  private static final class InstanceHolder {
    private static final GroupSortPresenter_Factory INSTANCE = new GroupSortPresenter_Factory();
  }
}
