/*
 * Dagger factory that builds GroupBuyReturnPresenter through its no-argument injectable
 * constructor. The factory is a lazily created singleton kept in a holder class, while get and
 * newInstance create a new presenter on every call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GroupBuyReturnPresenter_Factory implements Factory<GroupBuyReturnPresenter> {
    @Override
    public GroupBuyReturnPresenter get() {
        return newInstance();
    }

    public static GroupBuyReturnPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GroupBuyReturnPresenter newInstance() {
        return new GroupBuyReturnPresenter();
    }

    private static final class InstanceHolder {
        private static final GroupBuyReturnPresenter_Factory INSTANCE = new GroupBuyReturnPresenter_Factory();
    }
}
