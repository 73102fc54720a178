/*
 * Supplies MembersPresenter instances for dependency injection. A lazily loaded holder keeps the
 * one factory returned by create, and get or newInstance builds a new presenter each time they are
 * called.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import dagger.internal.Factory;

public final class MembersPresenter_Factory implements Factory<MembersPresenter> {
    private static final class InstanceHolder {
        private static final MembersPresenter_Factory INSTANCE = new MembersPresenter_Factory();
    }

    public static MembersPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MembersPresenter newInstance() {
        return new MembersPresenter();
    }

    @Override
    public MembersPresenter get() {
        MembersPresenter membersPresenter = newInstance();
        return membersPresenter;
    }
}
