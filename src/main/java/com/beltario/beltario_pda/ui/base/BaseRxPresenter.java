package com.beltario.beltario_pda.ui.base;

/**
 * Base of the presenters: holds the bound view between attachView and detachView. Requests are
 * tied to the view's lifecycle through mView.toLifecycle(), so they end with the screen.
 */
public class BaseRxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
