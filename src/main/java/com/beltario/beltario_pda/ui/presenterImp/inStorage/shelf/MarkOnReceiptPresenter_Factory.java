/*
 * Provides MarkOnReceiptPresenter to Dagger. get and newInstance each build a new presenter, while
 * create returns one shared factory that the JVM builds when InstanceHolder is first loaded.
 */
package com.beltario.beltario_pda.ui.presenterImp.inStorage.shelf;

import dagger.internal.Factory;

public final class MarkOnReceiptPresenter_Factory implements Factory<MarkOnReceiptPresenter> {
    @Override
    public MarkOnReceiptPresenter get() {
        return newInstance();
    }

    public static MarkOnReceiptPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MarkOnReceiptPresenter newInstance() {
        return new MarkOnReceiptPresenter();
    }

    private static final class InstanceHolder {
        private static final MarkOnReceiptPresenter_Factory INSTANCE = new MarkOnReceiptPresenter_Factory();

        private InstanceHolder() {
        }
    }
}
