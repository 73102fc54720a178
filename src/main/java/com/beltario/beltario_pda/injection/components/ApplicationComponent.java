/*
 * Declares the app-wide objects that Dagger builds from ApplicationModule and hands out through
 * one accessor each. DaggerApplicationComponent implements it, and each accessor returns the same
 * instance on every call.
 */
package com.beltario.beltario_pda.injection.components;

import android.content.res.Resources;

import com.beltario.beltario_pda.cache.LoginCache;
import com.beltario.beltario_pda.http.HttpAPI;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.injection.modules.ApplicationModule;
import com.beltario.beltario_pda.tools.CrashHandler;
import com.beltario.beltario_pda.tools.SharePreferencesWrapper;
import com.beltario.beltario_pda.tools.StorageManager;
import com.beltario.beltario_pda.tools.ToastManager;
import com.cloud.printer.FineExPrinter;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application Component: the app-wide singletons, reached through BeltaRioApplication.component().
 * Activity and fragment components depend on it.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Returns the preferences wrapper from ApplicationModule; InMarkPrintBean reads the printing
     * user's name from it.
     */
    SharePreferencesWrapper sp();

    ToastManager toast();

    HttpAPI http();

    HttpWrapper httpWrapper();

    StorageManager storage();

    LoginCache loginCache();

    Resources resources();

    FineExPrinter printer();

    /**
     * The first call builds the CrashHandler, whose constructor installs it as the default
     * uncaught-exception handler, so asking for it is what turns crash logging on.
     */
    CrashHandler crashHandler();
}
