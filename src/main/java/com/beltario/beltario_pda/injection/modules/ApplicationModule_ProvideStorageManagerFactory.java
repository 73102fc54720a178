/*
 * Supplies StorageManager: get() calls the static provideStorageManager, which has the module
 * construct one from the application and rejects a null result with a NullPointerException.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.tools.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideStorageManagerFactory implements Factory<StorageManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideStorageManagerFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public StorageManager get() {
    return provideStorageManager(module);
  }

  public static ApplicationModule_ProvideStorageManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideStorageManagerFactory(module);
  }

  public static StorageManager provideStorageManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideStorageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
