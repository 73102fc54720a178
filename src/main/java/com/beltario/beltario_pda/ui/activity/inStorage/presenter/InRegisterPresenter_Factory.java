/*
 * Supplies InRegisterPresenter instances to Dagger. create() returns one shared factory, kept in a
 * nested holder that the JVM initializes on first use, while get() and newInstance() build a new
 * presenter on every call.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import dagger.internal.Factory;

public final class InRegisterPresenter_Factory implements Factory<InRegisterPresenter> {
  @Override
  public InRegisterPresenter get() {
    return newInstance();
  }

  public static InRegisterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InRegisterPresenter newInstance() {
    return new InRegisterPresenter();
  }

  private static final class InstanceHolder {
    private static final InRegisterPresenter_Factory INSTANCE = new InRegisterPresenter_Factory();
  }
}
