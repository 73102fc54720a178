/*
 * Supplies B2BReviewPresenter instances to Dagger. create returns one shared factory held in a
 * lazily loaded holder class, and get or newInstance builds a new presenter with the no-argument
 * constructor.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class B2BReviewPresenter_Factory implements Factory<B2BReviewPresenter> {
  @Override
  public B2BReviewPresenter get() {
    // Each call builds a fresh presenter, so no state is shared between the presenters handed out.
    return newInstance();
  }

  public static B2BReviewPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B2BReviewPresenter newInstance() {
    return new B2BReviewPresenter();
  }

  // The nested holder class means the single factory instance is created the first time create is
  // called, with class-loading thread safety.
  private static final class InstanceHolder {
    private static final B2BReviewPresenter_Factory INSTANCE = new B2BReviewPresenter_Factory();
  }
}
