/*
 * Supplies RequestInterceptor by routing get() through the static provideRequestInterceptor, which
 * calls the module and rejects a null result with a NullPointerException.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.http.interceptor.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRequestInterceptorFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    return provideRequestInterceptor(module);
  }

  public static ApplicationModule_ProvideRequestInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRequestInterceptorFactory(module);
  }

  public static RequestInterceptor provideRequestInterceptor(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
