/*
 * Supplies BaseUrlInterceptor by delegating get() to the static provideBaseUrlInterceptor, which
 * calls the module and rejects a null result with a NullPointerException.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.http.interceptor.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBaseUrlInterceptorFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public BaseUrlInterceptor get() {
    return provideBaseUrlInterceptor(module);
  }

  public static ApplicationModule_ProvideBaseUrlInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBaseUrlInterceptorFactory(module);
  }

  public static BaseUrlInterceptor provideBaseUrlInterceptor(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUrlInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
