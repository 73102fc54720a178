/*
 * Supplies DownLoadInterceptor: get() routes through the static helper, which calls the module and
 * throws a NullPointerException with a fixed message if the result is null.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.http.interceptor.DownLoadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDownLoadInterceptorFactory implements Factory<DownLoadInterceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDownLoadInterceptorFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public DownLoadInterceptor get() {
    return provideDownLoadInterceptor(module);
  }

  public static ApplicationModule_ProvideDownLoadInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDownLoadInterceptorFactory(module);
  }

  public static DownLoadInterceptor provideDownLoadInterceptor(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDownLoadInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
