/*
 * Supplies a fragment-scoped graph with the Context and Activity of the fragment passed in, read
 * from it at provision time; both are null while the fragment is not attached.
 */
package com.beltario.beltario_pda.injection.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.beltario.beltario_pda.injection.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment mFragment) {
        this.fragment = mFragment;
    }

    @PerFragment
    @Provides
    public Context provideContext() {
        return this.fragment.getContext();
    }

    @PerFragment
    @Provides
    public Activity provideActivity() {
        return this.fragment.getActivity();
    }
}
