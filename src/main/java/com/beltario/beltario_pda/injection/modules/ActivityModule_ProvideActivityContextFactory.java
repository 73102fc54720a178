/*
 * Supplies the activity Context binding: get() hands the held ActivityModule to the static
 * provideActivityContext, which calls the module and rejects a null result with a
 * NullPointerException carrying a fixed message.
 */
package com.beltario.beltario_pda.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory
        implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {

    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  /**
   * Static so a caller already holding a module can resolve the Context without a factory
   * instance.
   */
  public static Context provideActivityContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
