/*
 * Supplies HttpWrapper, the last step of the networking chain: get() resolves the HttpAPI through
 * its provider, which may in turn build Retrofit and the OkHttpClient, then the static helper
 * wraps it via the module and rejects a null result.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.http.HttpAPI;
import com.beltario.beltario_pda.http.HttpWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHttpWRapperFactory implements Factory<HttpWrapper> {
  private final ApplicationModule module;

  private final Provider<HttpAPI> httpAPIProvider;

  public ApplicationModule_ProvideHttpWRapperFactory(ApplicationModule module,
      Provider<HttpAPI> httpAPIProvider) {

    this.module = module;

    this.httpAPIProvider = httpAPIProvider;
  }

  @Override
  public HttpWrapper get() {
    return provideHttpWRapper(module, httpAPIProvider.get());
  }

  public static ApplicationModule_ProvideHttpWRapperFactory create(ApplicationModule module,
      Provider<HttpAPI> httpAPIProvider) {
    return new ApplicationModule_ProvideHttpWRapperFactory(module, httpAPIProvider);
  }

  /**
   * Exposed statically so a caller with an HttpAPI in hand can build the wrapper directly.
   */
  public static HttpWrapper provideHttpWRapper(ApplicationModule instance, HttpAPI httpAPI) {
    return Preconditions.checkNotNull(instance.provideHttpWRapper(httpAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
