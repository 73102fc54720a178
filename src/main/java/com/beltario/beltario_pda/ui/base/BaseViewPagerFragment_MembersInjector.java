/*
 * Sets the fragment's public mPresenter field from a Provider. injectMembers asks the provider for
 * a value on each call, and the static injectMPresenter lets callers assign a presenter they
 * already have.
 */
package com.beltario.beltario_pda.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewPagerFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseViewPagerFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseViewPagerFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseViewPagerFragment<T>> create(Provider<T> mPresenterProvider) {
        return new BaseViewPagerFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseViewPagerFragment<T> instance) {
        // The presenter is fetched when injection happens, not in the constructor, so the provider
        // is read once for each injected fragment.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static <T extends BasePresenter> void injectMPresenter(BaseViewPagerFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
