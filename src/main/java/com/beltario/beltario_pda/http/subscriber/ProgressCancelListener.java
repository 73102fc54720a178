/*
 * ProgressSubscriber implements this, and ProgressDialogHandler calls it when its loading dialog
 * is cancelled.
 */
package com.beltario.beltario_pda.http.subscriber;

/**
 * 进度框被取消时的回调
 */
public interface ProgressCancelListener {
    void dialogCanceled();
}
