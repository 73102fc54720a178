/*
 * Dagger factory for GroupOutPresenter. The factory is a lazily held singleton, and get and
 * newInstance both build a new presenter on each call.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GroupOutPresenter_Factory implements Factory<GroupOutPresenter> {
    @Override
    public GroupOutPresenter get() {
        return newInstance();
    }

    public static GroupOutPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GroupOutPresenter newInstance() {
        return new GroupOutPresenter();
    }

    private static final class InstanceHolder {
        private static final GroupOutPresenter_Factory INSTANCE = new GroupOutPresenter_Factory();
    }
}
