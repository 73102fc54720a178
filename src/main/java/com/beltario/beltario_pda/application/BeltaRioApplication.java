/*
 * Keeps the running Application and its Dagger component in static fields filled during onCreate,
 * so code with no Context at hand, such as SiteManager, UniqueConfig and CacheConfig, reaches
 * preferences and the cache folder through getInstance and component().
 */
package com.beltario.beltario_pda.application;

import android.app.Application;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.injection.components.ApplicationComponent;
import com.beltario.beltario_pda.injection.components.DaggerApplicationComponent;
import com.beltario.beltario_pda.injection.modules.ApplicationModule;
import com.beltario.beltario_pda.tools.ActivityManager;

/**
 * The application: builds the application component, opens the greenDAO database, installs the
 * crash handler and tracks the open screens for ActivityManager.
 */
public class BeltaRioApplication extends Application {

    private static BeltaRioApplication mInstance;

    private static ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        //初始化数据库
        GreenDaoManager.getInstance();
        //异常捕获
        mApplicationComponent.crashHandler();
        //页面栈管理
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }

    public static BeltaRioApplication getInstance() {
        return mInstance;
    }

    /**
     * Returns null until onCreate has assigned the component, so code that calls sp() on it, as
     * SiteManager and UniqueConfig do, must run after that.
     */
    public static ApplicationComponent component() {
        return mApplicationComponent;
    }
}
