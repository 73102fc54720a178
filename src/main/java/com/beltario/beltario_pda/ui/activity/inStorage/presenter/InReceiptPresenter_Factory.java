/*
 * Supplies InReceiptPresenter instances to Dagger. create() returns one shared factory, kept in a
 * nested holder that the JVM initializes on first use, while get() and newInstance() build a fresh
 * presenter on each call.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import dagger.internal.Factory;

public final class InReceiptPresenter_Factory implements Factory<InReceiptPresenter> {
  @Override
  public InReceiptPresenter get() {
    return newInstance();
  }

  public static InReceiptPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InReceiptPresenter newInstance() {
    return new InReceiptPresenter();
  }

  private static final class InstanceHolder {
    private static final InReceiptPresenter_Factory INSTANCE = new InReceiptPresenter_Factory();
  }
}
