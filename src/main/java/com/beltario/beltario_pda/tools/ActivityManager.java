/*
 * Keeps live activities in creation order, and only the lifecycle callbacks change the list, so it
 * stays empty unless the application registers getInstance() for those callbacks. currentActivity
 * reads the last entry, finishAllActivity walks the list from that end, and the remaining
 * callbacks do nothing.
 */
package com.beltario.beltario_pda.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈管理：应用注册本类的生命周期回调后，创建的页面入栈、销毁的页面出栈
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The most recently created activity that is still alive, or null.
     */
    public Activity currentActivity() {
        // For example, if A and then B were created and B has not been destroyed, this returns B.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every activity in the stack, the top one first.
     */
    public void finishAllActivity() {
        // Walks a copy, so removals made by onActivityDestroyed cannot change the list being
        // iterated.
        List<Activity> activities = new ArrayList<>(mActivities);
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Activities that are already finishing are skipped, so finish() is not called on them
            // a second time.
            if (!activities.get(i).isFinishing()) {
                activities.get(i).finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove(Object) drops the first matching entry; an activity that is not in the list
        // leaves the list unchanged.
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
