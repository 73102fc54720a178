/*
 * Dagger factory for the presenter: one shared factory instance sits in a nested holder class, so
 * it is created on first use, and each get() builds a new presenter through the empty constructor.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.presenter;

import dagger.internal.Factory;

public final class OutReviewPresenter_Factory implements Factory<OutReviewPresenter> {
    @Override
    public OutReviewPresenter get() {
        return newInstance();
    }

    public static OutReviewPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OutReviewPresenter newInstance() {
        return new OutReviewPresenter();
    }

    private static final class InstanceHolder {
        private static final OutReviewPresenter_Factory INSTANCE =
                new OutReviewPresenter_Factory();
    }
}
