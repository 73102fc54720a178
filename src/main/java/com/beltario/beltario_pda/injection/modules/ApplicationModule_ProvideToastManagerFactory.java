/*
 * Supplies ToastManager: get() delegates to the static provideToastManager, which has the module
 * build one around the application and rejects a null result with a NullPointerException carrying
 * a fixed message.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.tools.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideToastManagerFactory implements Factory<ToastManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideToastManagerFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public ToastManager get() {
    return provideToastManager(module);
  }

  public static ApplicationModule_ProvideToastManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideToastManagerFactory(module);
  }

  public static ToastManager provideToastManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideToastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
