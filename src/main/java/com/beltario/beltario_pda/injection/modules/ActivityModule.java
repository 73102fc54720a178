/*
 * Supplies an activity-scoped graph with the one Activity passed in, bound both as an unqualified
 * Context and as an Activity, so both bindings resolve to the same object.
 */
package com.beltario.beltario_pda.injection.modules;

import android.app.Activity;
import android.content.Context;

import com.beltario.beltario_pda.injection.scopes.PerActivity;

import dagger.Provides;

@dagger.Module
public final class ActivityModule {

    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @PerActivity
    @Provides
    public Context provideActivityContext() {
        return mActivity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity(){
        return mActivity;
    }
}
