/*
 * Supplies the HttpAPI implementation: get() obtains a Retrofit from the provider, then the static
 * provideHttpAPI asks the module to create the API from it and rejects null with a
 * NullPointerException.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.http.HttpAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideHttpAPIFactory implements Factory<HttpAPI> {
  private final ApplicationModule module;

  /**
   * The Retrofit provider is queried on every get(), so the chain from OkHttpClient to Retrofit to
   * HttpAPI is resolved on demand.
   */
  private final Provider<Retrofit> restAdapterProvider;

  public ApplicationModule_ProvideHttpAPIFactory(ApplicationModule module,
      Provider<Retrofit> restAdapterProvider) {

    this.module = module;

    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public HttpAPI get() {
    return provideHttpAPI(module, restAdapterProvider.get());
  }

  public static ApplicationModule_ProvideHttpAPIFactory create(ApplicationModule module,
      Provider<Retrofit> restAdapterProvider) {
    return new ApplicationModule_ProvideHttpAPIFactory(module, restAdapterProvider);
  }

  public static HttpAPI provideHttpAPI(ApplicationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideHttpAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
