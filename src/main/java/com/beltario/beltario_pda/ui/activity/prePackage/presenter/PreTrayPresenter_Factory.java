/*
 * Produces a new PreTrayPresenter on every get(). create() hands out one shared factory instance,
 * which a holder class builds lazily on first access.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.presenter;

import dagger.internal.Factory;

public final class PreTrayPresenter_Factory implements Factory<PreTrayPresenter> {
  @Override
  public PreTrayPresenter get() {
    return newInstance();
  }

  public static PreTrayPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreTrayPresenter newInstance() {
    return new PreTrayPresenter();
  }

  private static final class InstanceHolder {
    private static final PreTrayPresenter_Factory INSTANCE = new PreTrayPresenter_Factory();
  }
}
