/*
 * Dagger factory for GroupCompletePresenter. A single factory instance sits in a lazily loaded
 * holder, and every get or newInstance call constructs a new presenter.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.presenter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class GroupCompletePresenter_Factory implements Factory<GroupCompletePresenter> {
    @Override
    public GroupCompletePresenter get() {
        return newInstance();
    }

    public static GroupCompletePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GroupCompletePresenter newInstance() {
        return new GroupCompletePresenter();
    }

    private static final class InstanceHolder {
        private static final GroupCompletePresenter_Factory INSTANCE = new GroupCompletePresenter_Factory();
    }
}
