/*
 * Callbacks a presenter uses to report results and messages to a screen, plus the screen's context
 * and a lifecycle transformer for Rx streams.
 */
package com.beltario.beltario_pda.ui.base;

import android.content.Context;
import android.os.Message;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * mvp的view层公共回调接口
 */
public interface BaseView {
    void onError(String msg);

    void onSuccess(Message message);

    void onSuccessAlert(String msg);

    void onInfoAlert(String msg);

    Context provideContext();

    <R> LifecycleTransformer<R> toLifecycle();
}
