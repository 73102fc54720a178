/*
 * Base RxJava subscriber that passes each emitted item to the subclass's onSuccess while driving a
 * ProgressDialogHandler. onStart sends it a show message, and onCompleted or onError send a
 * dismiss message and drop the handler. Errors appear as a short toast of the exception message.
 * Cancelling the dialog unsubscribes and releases the context.
 */
package com.beltario.beltario_pda.greendao.subscriber;

import android.content.Context;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.subscriber.ProgressCancelListener;
import com.beltario.beltario_pda.http.subscriber.ProgressDialogHandler;

import rx.Subscriber;

public abstract class GreenDaoSubscriber<T> extends Subscriber<T> implements ProgressCancelListener{

    private Context mContext;
    private ProgressDialogHandler mHandler;;

    public GreenDaoSubscriber(Context context) {
        this(context, false);
    }

    public GreenDaoSubscriber(Context context, boolean showProgress) {
        this.mContext = context;
        // The handler gets this subscriber as its cancel listener, so cancelling the dialog
        // reaches dialogCanceled.
        mHandler = new ProgressDialogHandler(mContext, showProgress, this);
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
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        BeltaRioApplication.component().toast().shortToast(e.getMessage());
    }

    @Override
    public void dialogCanceled() {
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    private void showProgressDialog() {
        if (mHandler != null) {
            // show progress dialog
            mHandler.obtainMessage(4096).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mHandler != null) {
            // dismiss progress dialog
            mHandler.obtainMessage(4369).sendToTarget();
            // With the handler cleared, later show or dismiss calls do nothing, so a completion
            // after an error sends no second dismiss message.
            mHandler = null;
        }
    }

    protected abstract void onSuccess(T t);

}
