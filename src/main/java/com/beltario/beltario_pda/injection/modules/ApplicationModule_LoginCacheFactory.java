/*
 * Supplies the LoginCache binding: get() calls the module's loginCache() through the static
 * helper, which throws a NullPointerException with a fixed message if the accessor returns null,
 * so a null never reaches an injection point.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.cache.LoginCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_LoginCacheFactory implements Factory<LoginCache> {
  private final ApplicationModule module;

  public ApplicationModule_LoginCacheFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public LoginCache get() {
    return loginCache(module);
  }

  public static ApplicationModule_LoginCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_LoginCacheFactory(module);
  }

  public static LoginCache loginCache(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.loginCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
