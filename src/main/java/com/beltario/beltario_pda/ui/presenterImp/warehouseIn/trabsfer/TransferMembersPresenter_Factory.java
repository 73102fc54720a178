/*
 * Supplies TransferMembersPresenter objects to Dagger. The create method returns one shared
 * factory, and each get call builds a new presenter, because the constructor takes no arguments.
 */
package com.beltario.beltario_pda.ui.presenterImp.warehouseIn.trabsfer;

import dagger.internal.Factory;

public final class TransferMembersPresenter_Factory
    implements Factory<TransferMembersPresenter> {
  @Override
  public TransferMembersPresenter get() {
    return newInstance();
  }

  public static TransferMembersPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferMembersPresenter newInstance() {
    return new TransferMembersPresenter();
  }

  /**
   * The holder class is initialised the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TransferMembersPresenter_Factory INSTANCE = new TransferMembersPresenter_Factory();
  }
}
