/*
 * Factory for GroupStatisticsPresenter. create always returns the one factory kept in
 * InstanceHolder, while get and newInstance make a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import dagger.internal.Factory;

public final class GroupStatisticsPresenter_Factory implements Factory<GroupStatisticsPresenter> {
  @Override
  public GroupStatisticsPresenter get() {
    return newInstance();
  }

  public static GroupStatisticsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupStatisticsPresenter newInstance() {
    return new GroupStatisticsPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupStatisticsPresenter_Factory INSTANCE =
        new GroupStatisticsPresenter_Factory();
  }
}
