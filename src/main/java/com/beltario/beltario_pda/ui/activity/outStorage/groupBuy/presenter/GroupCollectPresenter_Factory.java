/*
 * Dagger factory that creates GroupCollectPresenter through its no-argument injectable
 * constructor. The factory itself is a lazily held singleton, while get and newInstance return a
 * new presenter on each call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GroupCollectPresenter_Factory implements Factory<GroupCollectPresenter> {
    @Override
    public GroupCollectPresenter get() {
        return newInstance();
    }

    public static GroupCollectPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GroupCollectPresenter newInstance() {
        return new GroupCollectPresenter();
    }

    private static final class InstanceHolder {
        private static final GroupCollectPresenter_Factory INSTANCE = new GroupCollectPresenter_Factory();
    }
}
