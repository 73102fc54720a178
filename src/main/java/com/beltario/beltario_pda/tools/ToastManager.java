/*
 * Shows every message through Toast.makeText with the context given to the constructor. All four
 * level methods end in shortToast, so their toasts look identical, and, like any Toast, they must
 * be called from a thread with a Looper, usually the main thread.
 */
package com.beltario.beltario_pda.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司提示。info、success、warn、error 是不同场合的提示入口，均为短时提示
 */
public class ToastManager {

    private final Context mContext;

    public ToastManager(Context context) {
        mContext = context;
    }

    public void shortToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void longToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    public void info(String msg) {
        shortToast(msg);
    }

    public void success(String msg) {
        shortToast(msg);
    }

    public void warn(String msg) {
        shortToast(msg);
    }

    /**
     * Looks up the string resource through the stored context before showing it.
     */
    public void warn(int resId) {
        shortToast(mContext.getString(resId));
    }

    public void error(String msg) {
        shortToast(msg);
    }
}
