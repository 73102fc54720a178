package com.beltario.beltario_pda.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.ActivityManager;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 系统与通用工具
 */
public class SystemUtil {

    /**
     * The source sent with requests: this client is the PDA.
     */
    private static final int SOURCE_PDA = 2;

    /**
     * Taps closer together than this count as one.
     */
    private static final long DOUBLE_CLICK_TIME = 1000;

    private static long lastClickTime = -1;

    /**
     * True when the previous accepted tap was less than a second ago; a tap that is accepted
     * starts a new window. A previous tap "later" than now (the clock started again while the
     * class stayed loaded, as between Robolectric tests) counts as long ago.
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < DOUBLE_CLICK_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static String getUniqueId() {
        return DeviceIdUtils.getDeviceId(BeltaRioApplication.getInstance());
    }

    public static int getSource() {
        return SOURCE_PDA;
    }

    /**
     * Sends a press and release of the key to the front screen once the current work on the main
     * thread is done, as a hardware key would arrive.
     */
    public static void excuteKey(final int keyCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            }
        });
    }

    /**
     * Stock type 1 good, 2 defective, 3 waste.
     */
    public static String getStockType(int stockType) {
        switch (stockType) {
            case 1:
                return "良品";
            case 2:
                return "次品";
            case 3:
                return "废品";
            default:
                return "";
        }
    }

    /**
     * Exact decimal sum of two number texts; an empty or null text counts as 0.
     */
    public static String BigDecimalAdd(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    /**
     * Exact decimal product, e.g. "0.5" and "4" give "2.0".
     */
    public static String BigDecimalMultiply(String v1, String v2) {
        return toDecimal(v1).multiply(toDecimal(v2)).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    /**
     * Drops trailing zeros of a decimal, e.g. "12.50" gives "12.5" and "30.00" gives "30". Text
     * that is not a number stays as it is.
     */
    public static String strNoZero(String value) {
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Digits with an optional sign; empty text also passes.
     */
    public static boolean isInteger(String str) {
        return Pattern.compile("^[-+]?\\d*$").matcher(str).matches();
    }

    public static boolean isContainSpecialChar(String str) {
        return Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s]").matcher(str).find();
    }

    public static boolean isContainLetter(String str) {
        return Pattern.compile("[a-zA-Z]").matcher(str).find();
    }

    public static int getLocalVersion() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getLocalVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = BeltaRioApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
