/*
 * Dims the activity's window to half opacity by changing its layout params, and setAttributes
 * applies the change.
 */
package com.beltario.beltario_pda.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 屏幕明暗：弹窗显示时调暗页面，弹窗关闭时自行把透明度恢复为 1
 */
public class ScreenUtils {

    public static void lightOff(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
    }
}
