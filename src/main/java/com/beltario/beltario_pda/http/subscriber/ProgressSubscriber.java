/*
 * A subscriber that keeps a loading dialog up while a request runs. onStart posts SHOW_DIALOG, and
 * onCompleted or onError(String) posts DISMISS_DIALOG through a ProgressDialogHandler. On failure
 * the parent calls both of those, so the handler is nulled after the first dismiss and the second
 * call does nothing. Subclasses supply onSuccess.
 */
package com.beltario.beltario_pda.http.subscriber;

import android.content.Context;

/**
 * 支持上下文带有progressbar显示的Subscriber
 *
 */

public abstract class ProgressSubscriber<T> extends HttpSubscriber<T> implements ProgressCancelListener {

    private ProgressDialogHandler mHandler;
    private Context mContext;

    public ProgressSubscriber(Context context) {
        // The default is true, so the dialog can be cancelled, which unsubscribes the request.
        this(context, true);
    }

    public ProgressSubscriber(Context context, boolean forceCanceled) {
        super(context);
        this.mContext = context;
        mHandler = new ProgressDialogHandler(mContext, forceCanceled, this);
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    protected void onError(String errorMessage) {
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void dialogCanceled() {
        // Unsubscribing stops any further onNext, onError or onCompleted from reaching this
        // subscriber once the user has cancelled.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        // With mContext null, both show and dismiss below become no-ops.
        if (mContext != null)
            mContext = null;
    }

    /**
     * 显示Diaogl
     */
    private void showProgressDialog() {
        if ((mHandler != null) && (mContext != null))
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_DIALOG).sendToTarget();
    }

    /**
     * 隐藏Dialog
     */
    private void dismissProgressDialog() {
        if ((mHandler != null) && (mContext != null)) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_DIALOG).sendToTarget();
            // Nulling the handler makes every later show or dismiss call do nothing, so each
            // subscriber dismisses at most once.
            mHandler = null;
        }
    }
}
