/*
 * Supplies BoxMarkPresenter instances for injection. create returns one shared factory held in a
 * lazily loaded holder class, and each get builds a fresh presenter through newInstance.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.presenter;

import dagger.internal.Factory;

public final class BoxMarkPresenter_Factory implements Factory<BoxMarkPresenter> {
  @Override
  public BoxMarkPresenter get() {
    return newInstance();
  }

  public static BoxMarkPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoxMarkPresenter newInstance() {
    return new BoxMarkPresenter();
  }

  private static final class InstanceHolder {
    private static final BoxMarkPresenter_Factory INSTANCE = new BoxMarkPresenter_Factory();
  }
}
