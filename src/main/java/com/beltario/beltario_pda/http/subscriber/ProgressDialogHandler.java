/*
 * A Handler that owns at most one LoadingDialog and shows or dismisses it in response to
 * SHOW_DIALOG and DISMISS_DIALOG messages. The dialog is therefore only touched on the thread
 * whose Looper the handler was created on. The dialog is built on the first show and set back to
 * null after a dismiss, so a later show builds a new one. When forceCanceled is true, the dialog
 * can be cancelled and the cancel is passed to the listener.
 */
package com.beltario.beltario_pda.http.subscriber;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.beltario.beltario_pda.widget.dialog.LoadingDialog;

/**
 * 显示弹出框
 *
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_DIALOG = 0x1000;
    /**
     * 0x1000 + 0x111 = 0x1111, so the two message codes never collide.
     */
    public static final int DISMISS_DIALOG = SHOW_DIALOG + 0x111;

    private Context context;
    private boolean forceCanceled;
    private ProgressCancelListener mListener;

    private LoadingDialog mDialog;

    public ProgressDialogHandler(Context context, boolean forceCanceled, ProgressCancelListener listener) {
        this.context = context;
        this.forceCanceled = forceCanceled;
        mListener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case SHOW_DIALOG:
                showDialog();
                break;
            case DISMISS_DIALOG:
                // Dismissing a dialog whose window is no longer attached can throw
                // IllegalArgumentException; it is swallowed so that message handling does not
                // crash.
                try {
                    if (mDialog != null && mDialog.isShowing() && context != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                } catch (IllegalArgumentException e) {

                }
                break;
        }
    }

    private void showDialog() {
        // A non-null mDialog means a dialog already exists, so repeated SHOW messages never stack
        // a second dialog.
        if (mDialog == null) {
            mDialog = new LoadingDialog.Builder(context)
                    .setCancelable(forceCanceled)
                    .create();
            if (forceCanceled) {
                mDialog.setOnCancelListener(onCancelListenerImp);
            }

            if(mDialog.isShowing() || context == null){
                return;
            }
            mDialog.show();
        }
    }

    //事件监听
    private DialogInterface.OnCancelListener onCancelListenerImp = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            // Registered only when forceCanceled is true, because only then can the dialog be
            // cancelled.
            mListener.dialogCanceled();
        }
    };

}
