/*
 * Shows or hides the navigation bar by clearing or setting the hide-navigation and
 * sticky-immersive flags on the decor view. All other UI flags are kept as they are.
 */
package com.beltario.beltario_pda.utils;

import android.app.Activity;
import android.view.View;

/**
 * 系统导航栏显示与隐藏
 */
public class BarUtils {

    public static void setNavBarVisibility(Activity activity, boolean visible) {
        View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(visible ? visibility & ~flags : visibility | flags);
    }
}
