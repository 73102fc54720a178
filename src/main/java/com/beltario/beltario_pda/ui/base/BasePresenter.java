/*
 * Presenter contract: attach a view, and later detach it.
 */
package com.beltario.beltario_pda.ui.base;

public interface BasePresenter<T extends BaseView>  {
    void attachView(T view);
    void detachView();
}
