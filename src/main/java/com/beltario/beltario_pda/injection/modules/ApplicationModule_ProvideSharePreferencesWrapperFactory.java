/*
 * Supplies SharePreferencesWrapper: get() delegates to the static provideSharePreferencesWrapper,
 * which asks the module for a wrapper and throws a NullPointerException with a fixed message if it
 * gets null.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.tools.SharePreferencesWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for SharePreferencesWrapper. Each get() builds a wrapper for the "beltario_pda" name, and
 * only component scoping keeps a single wrapper.
 */
public final class ApplicationModule_ProvideSharePreferencesWrapperFactory implements Factory<SharePreferencesWrapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharePreferencesWrapperFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public SharePreferencesWrapper get() {
    return provideSharePreferencesWrapper(module);
  }

  public static ApplicationModule_ProvideSharePreferencesWrapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharePreferencesWrapperFactory(module);
  }

  /**
   * Static so a caller holding the module can obtain a wrapper without creating a factory; it adds
   * nothing beyond the null check.
   */
  public static SharePreferencesWrapper provideSharePreferencesWrapper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSharePreferencesWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
