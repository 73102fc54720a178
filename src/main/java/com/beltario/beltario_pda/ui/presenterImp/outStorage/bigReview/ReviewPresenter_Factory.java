/*
 * Dagger Factory that supplies ReviewPresenter through its no-argument constructor; create returns
 * one shared factory kept in a nested holder class, which builds it on first use.
 */
package com.beltario.beltario_pda.ui.presenterImp.outStorage.bigReview;

import dagger.internal.Factory;

public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  @Override
  public ReviewPresenter get() {
    return newInstance();
  }

  public static ReviewPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewPresenter newInstance() {
    return new ReviewPresenter();
  }

  private static final class InstanceHolder {
    private static final ReviewPresenter_Factory INSTANCE = new ReviewPresenter_Factory();
  }
}
