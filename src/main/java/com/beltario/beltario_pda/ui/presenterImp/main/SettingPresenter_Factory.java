/*
 * Supplies SettingPresenter instances for dependency injection. create always returns the same
 * factory from a lazily loaded holder class, while get and newInstance each construct a separate,
 * unscoped presenter.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private static final class InstanceHolder {
        private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();
    }

    public static SettingPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SettingPresenter newInstance() {
        return new SettingPresenter();
    }

    @Override
    public SettingPresenter get() {
        SettingPresenter settingPresenter = newInstance();
        return settingPresenter;
    }
}
