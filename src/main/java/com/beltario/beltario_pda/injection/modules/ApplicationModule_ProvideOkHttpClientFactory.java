/*
 * Supplies the OkHttpClient: it holds one provider per interceptor, resolves all three on each
 * get(), and passes them with the module to the static provideOkHttpClient, which builds the
 * client and rejects a null result with a NullPointerException. Because the interceptors come
 * through providers, none is created until the client itself is requested.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.http.interceptor.BaseUrlInterceptor;
import com.beltario.beltario_pda.http.interceptor.DownLoadInterceptor;
import com.beltario.beltario_pda.http.interceptor.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpClientFactory
        implements Factory<OkHttpClient> {
    private final ApplicationModule module;

    /**
     * Each interceptor arrives as its own Provider so the three are resolved independently and
     * lazily; whether get() returns a shared instance depends on how each provider is scoped.
     */
    private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

    private final Provider<RequestInterceptor> requestInterceptorProvider;

    private final Provider<DownLoadInterceptor> downLoadInterceptorProvider;

    public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
                                                        Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
                                                        Provider<RequestInterceptor> requestInterceptorProvider,
                                                        Provider<DownLoadInterceptor> downLoadInterceptorProvider) {
        this.module = module;
        this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
        this.requestInterceptorProvider = requestInterceptorProvider;
        this.downLoadInterceptorProvider = downLoadInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Argument order matches the module method: base-URL interceptor, request interceptor,
        // then download interceptor; the module's builder, not this order, decides the order
        // OkHttp runs them in.
        return provideOkHttpClient(
                module,
                baseUrlInterceptorProvider.get(),
                requestInterceptorProvider.get(),
                downLoadInterceptorProvider.get());
    }

    public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
                                                                      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
                                                                      Provider<RequestInterceptor> requestInterceptorProvider,
                                                                      Provider<DownLoadInterceptor> downLoadInterceptorProvider) {
        return new ApplicationModule_ProvideOkHttpClientFactory(
                module, baseUrlInterceptorProvider, requestInterceptorProvider, downLoadInterceptorProvider);
    }

    /**
     * Static entry point for a caller that already holds the three interceptors; it adds only the
     * null check on the module's result.
     */
    public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
                                                   BaseUrlInterceptor baseUrlInterceptor,
                                                   RequestInterceptor requestInterceptor,
                                                   DownLoadInterceptor downLoadInterceptor) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(baseUrlInterceptor,requestInterceptor, downLoadInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
