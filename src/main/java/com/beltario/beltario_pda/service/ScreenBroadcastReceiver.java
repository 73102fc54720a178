/*
 * Sends the user back to the login screen when the screen has stayed off for more than two hours.
 * The last screen-off moment is kept in shared preferences, and a screen-on event compares the
 * current time against it. It then either restarts at login or refreshes the stored time.
 * Registration and unregistration go through the two helper methods, which share a flag so that
 * each takes effect at most once in a row.
 */
package com.beltario.beltario_pda.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.main.LoginActivity;

/**
 * 监听屏幕关闭状态超过2小时
 * 如果超过两个小时回到登录页面
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = ScreenBroadcastReceiver.class.getSimpleName();

    /**
     * 两个小时的有效期 毫秒值
     */
    private static final long VALIDITY_PERIOD = 2 * 60 * 60 * 1000;
    /**
     * 有效期key
     */
    private static final String VALIDITY_PERIOD_KEY = "VALIDITY_PERIOD_KEY";
    /**
     * 注册屏幕广播状态
     */
    private boolean isRegisterReceiver = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            Log.i(TAG, "onReceive: 1");
            Long screeOffTime = BeltaRioApplication.component().sp().getLong(VALIDITY_PERIOD_KEY);
            // Example: screen off at time t and back on at t plus three hours gives 10,800,000 ms
            // elapsed, above the 7,200,000 ms limit, so login is forced.
            if ((System.currentTimeMillis() - screeOffTime) > VALIDITY_PERIOD) {
                //超过两个小时 返回登录页
                BeltaRioApplication.component().toast().longToast("当前设备长时间未操作，请重新登录！");
                Intent loginIntent = new Intent(context, LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK
                // FLAG_ACTIVITY_CLEAR_TASK
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The new-task flag lets a non-activity context start an activity, and clear-task
                // drops the existing activity stack so the user cannot go back past the login
                // screen.
                context.startActivity(loginIntent);
            } else {
                BeltaRioApplication.component().sp().setLong(VALIDITY_PERIOD_KEY, System.currentTimeMillis());
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            Log.i(TAG, "onReceive: 2");
            BeltaRioApplication.component().sp().setLong(VALIDITY_PERIOD_KEY, System.currentTimeMillis());
        }
    }

    /**
     * 注册屏幕的监听接受者
     */
    public void registerScreenBroadcastReceiver(Context context) {
        // Stamping the current time before registering gives the first screen-on check a fresh
        // starting point.
        BeltaRioApplication.component().sp().setLong(VALIDITY_PERIOD_KEY, System.currentTimeMillis());
        if (!isRegisterReceiver) {
            isRegisterReceiver = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(this, filter);
        }
    }

    /**
     * 取消注册屏幕的监听接受者
     */
    public void unRegisterScreenBroadcastReceiver(Context context) {
        if (isRegisterReceiver) {
            isRegisterReceiver = false;
            context.unregisterReceiver(this);
        }
    }

}
