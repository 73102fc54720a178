/*
 * Dagger members injector for BaseFragment: injectMembers takes one presenter from the stored
 * provider and writes it into the fragment's mPresenter field.
 */
package com.beltario.beltario_pda.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BaseFragment 的 Presenter 注入器
 */
public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseFragment<T> instance,
      T mPresenter) {
    // A direct field write, possible because mPresenter is protected and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
