/*
 * Implements ApplicationComponent with one provider field per binding, each made from an
 * ApplicationModule factory. The Builder must be given the module before build(); the constructor
 * then runs initialize, which assigns the providers in dependency order so each factory receives
 * the providers it will read from. Each accessor calls get() on its provider, so the graph beneath
 * an accessor is built on that accessor's first call: http() first builds the three interceptors,
 * then OkHttpClient, Retrofit and finally HttpAPI.
 */
package com.beltario.beltario_pda.injection.components;

import android.content.res.Resources;

import com.beltario.beltario_pda.cache.LoginCache;
import com.beltario.beltario_pda.http.HttpAPI;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.interceptor.BaseUrlInterceptor;
import com.beltario.beltario_pda.http.interceptor.DownLoadInterceptor;
import com.beltario.beltario_pda.http.interceptor.RequestInterceptor;
import com.beltario.beltario_pda.injection.modules.ApplicationModule;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_LoginCacheFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideBaseUrlInterceptorFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideCrashHandlerFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideDownLoadInterceptorFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideHttpAPIFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideHttpWRapperFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideOkHttpClientFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvidePrinterFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideRequestInterceptorFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideResourcesFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideRetrofitFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideSharePreferencesWrapperFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideStorageManagerFactory;
import com.beltario.beltario_pda.injection.modules.ApplicationModule_ProvideToastManagerFactory;
import com.beltario.beltario_pda.tools.CrashHandler;
import com.beltario.beltario_pda.tools.SharePreferencesWrapper;
import com.beltario.beltario_pda.tools.StorageManager;
import com.beltario.beltario_pda.tools.ToastManager;
import com.cloud.printer.FineExPrinter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every binding is @Singleton, so each provider is wrapped in DoubleCheck: the first get() builds
 * the object and later calls return the same one. Nothing is built until it is first asked for.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SharePreferencesWrapper> provideSharePreferencesWrapperProvider;

  private Provider<ToastManager> provideToastManagerProvider;

  private Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  private Provider<DownLoadInterceptor> provideDownLoadInterceptorProvider;

  /**
   * Shared through provideRetrofitProvider, so http() and httpWrapper() both go through the one
   * client this provider builds.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HttpAPI> provideHttpAPIProvider;

  /**
   * HttpWrapper is built from the same HttpAPI instance that http() returns, since both read
   * provideHttpAPIProvider.
   */
  private Provider<HttpWrapper> provideHttpWRapperProvider;

  private Provider<StorageManager> provideStorageManagerProvider;

  private Provider<LoginCache> loginCacheProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FineExPrinter> providePrinterProvider;

  private Provider<CrashHandler> provideCrashHandlerProvider;

  /**
   * Private, so instances come only from builder().build(), which has already checked that the
   * module was set.
   */
  private DaggerApplicationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive provider fields, not objects, so a provider must be assigned before any
   * factory that takes it. Moving the OkHttpClient assignment below the Retrofit one would pass
   * null into the Retrofit factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideSharePreferencesWrapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharePreferencesWrapperFactory.create(builder.applicationModule));
    this.provideToastManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideToastManagerFactory.create(builder.applicationModule));
    this.provideBaseUrlInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBaseUrlInterceptorFactory.create(builder.applicationModule));
    this.provideRequestInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRequestInterceptorFactory.create(builder.applicationModule));
    this.provideDownLoadInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDownLoadInterceptorFactory.create(builder.applicationModule));
    // The client takes its three interceptors in provideOkHttpClient's order: base URL, request,
    // download.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                builder.applicationModule,
                provideBaseUrlInterceptorProvider,
                provideRequestInterceptorProvider,
                provideDownLoadInterceptorProvider));
    // The Retrofit factory calls the client provider only on its own get(), so the client is also
    // created only when Retrofit is first needed.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                builder.applicationModule, provideOkHttpClientProvider));
    this.provideHttpAPIProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpAPIFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    this.provideHttpWRapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpWRapperFactory.create(
                builder.applicationModule, provideHttpAPIProvider));
    // StorageManager depends on nothing else here, and it is assigned before the crash handler
    // that reads it.
    this.provideStorageManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideStorageManagerFactory.create(builder.applicationModule));
    this.loginCacheProvider =
        DoubleCheck.provider(ApplicationModule_LoginCacheFactory.create(builder.applicationModule));
    this.provideResourcesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideResourcesFactory.create(builder.applicationModule));
    this.providePrinterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePrinterFactory.create(builder.applicationModule));
    // The crash handler shares the one StorageManager that storage() hands out.
    this.provideCrashHandlerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCrashHandlerFactory.create(
                builder.applicationModule, provideStorageManagerProvider));
  }

  @Override
  public SharePreferencesWrapper sp() {
    return provideSharePreferencesWrapperProvider.get();
  }

  @Override
  public ToastManager toast() {
    return provideToastManagerProvider.get();
  }

  @Override
  public HttpAPI http() {
    // The first call builds the whole HTTP chain; later calls return the cached HttpAPI.
    return provideHttpAPIProvider.get();
  }

  @Override
  public HttpWrapper httpWrapper() {
    return provideHttpWRapperProvider.get();
  }

  @Override
  public StorageManager storage() {
    return provideStorageManagerProvider.get();
  }

  @Override
  public LoginCache loginCache() {
    return loginCacheProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public FineExPrinter printer() {
    return providePrinterProvider.get();
  }

  @Override
  public CrashHandler crashHandler() {
    // The first call also builds StorageManager if storage() has not been called yet, because the
    // handler factory takes that provider.
    return provideCrashHandlerProvider.get();
  }

  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called, and build() rejects it in that state.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule if applicationModule(...) was never
      // called: the module carries the application every binding is made from.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with NullPointerException, before build() is reached.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
