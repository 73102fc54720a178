/*
 * Factory for SelectMemberPresenter. create returns the one factory held in InstanceHolder, while
 * get and newInstance build a new presenter each time.
 */
package com.beltario.beltario_pda.ui.presenterImp.data;

import dagger.internal.Factory;

public final class SelectMemberPresenter_Factory implements Factory<SelectMemberPresenter> {
  @Override
  public SelectMemberPresenter get() {
    return newInstance();
  }

  public static SelectMemberPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectMemberPresenter newInstance() {
    return new SelectMemberPresenter();
  }

  private static final class InstanceHolder {
    private static final SelectMemberPresenter_Factory INSTANCE =
        new SelectMemberPresenter_Factory();
  }
}
