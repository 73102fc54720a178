/*
 * Supplies the application's Resources: get() passes the module to the static provideResources,
 * which reads them from the BeltaRioApplication and throws a NullPointerException with a fixed
 * message if the result is null.
 */
package com.beltario.beltario_pda.injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesFactory(module);
  }

  /**
   * Callable without a factory when the module is already at hand.
   */
  public static Resources provideResources(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
