/*
 * Builds the application-wide objects from one BeltaRioApplication. Besides helpers built around
 * the application, it assembles a networking chain: three interceptors configure the OkHttpClient,
 * the client backs Retrofit, Retrofit creates the HttpAPI implementation, and HttpWrapper wraps
 * that. Every binding is @Singleton, so within one component each is built once and shared, and
 * CrashHandler receives the same StorageManager as other consumers.
 */
package com.beltario.beltario_pda.injection.modules;

import android.content.Context;
import android.content.res.Resources;

import com.cloud.printer.FineExPrinter;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.cache.LoginCache;
import com.beltario.beltario_pda.http.HttpAPI;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.interceptor.BaseUrlInterceptor;
import com.beltario.beltario_pda.http.interceptor.DownLoadInterceptor;
import com.beltario.beltario_pda.http.interceptor.RequestInterceptor;
import com.beltario.beltario_pda.http.url.SiteManager;
import com.beltario.beltario_pda.injection.qualifiers.ForApplication;
import com.beltario.beltario_pda.tools.CrashHandler;
import com.beltario.beltario_pda.tools.SharePreferencesWrapper;
import com.beltario.beltario_pda.tools.StorageManager;
import com.beltario.beltario_pda.tools.ToastManager;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public final class ApplicationModule {

    private final BeltaRioApplication mApplication;

    public ApplicationModule(BeltaRioApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    @ForApplication
    public Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Resources provideResources(){
        return mApplication.getResources();
    }

    @Provides
    @Singleton
    public FineExPrinter providePrinter(){
        return FineExPrinter.getPrinterInstance();
    }

    @Provides
    @Singleton
    public ToastManager provideToastManager(){
        return new ToastManager(mApplication);
    }

    @Provides
    @Singleton
    public StorageManager provideStorageManager(){
        return new StorageManager(mApplication);
    }

    @Provides
    @Singleton
    public CrashHandler provideCrashHandler(StorageManager storageManager){
        return new CrashHandler(mApplication,storageManager);
    }

    @Provides
    @Singleton
    public SharePreferencesWrapper provideSharePreferencesWrapper(){
        // The store name is fixed, so every wrapper from this binding is opened on the same named
        // store.
        return new SharePreferencesWrapper(mApplication,"beltario_pda");
    }

    @Provides
    @Singleton
    public RequestInterceptor provideRequestInterceptor(){
        return new RequestInterceptor();
    }

    @Provides
    @Singleton
    public BaseUrlInterceptor provideBaseUrlInterceptor(){
        return new BaseUrlInterceptor();
    }

    @Provides
    @Singleton
    public DownLoadInterceptor provideDownLoadInterceptor(){
        return new DownLoadInterceptor();
    }


    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(BaseUrlInterceptor baseUrlInterceptor,
                                     RequestInterceptor requestInterceptor,
                                     DownLoadInterceptor downLoadInterceptor) {
        // The download interceptor is added as a network interceptor, so OkHttp runs it at the
        // network layer after the application interceptors; the two application interceptors run
        // in the order added, so requestInterceptor sees the request after baseUrlInterceptor has
        // handled it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect timeout is 10*1000 = 10000 ms (10 s); read and write are 10*6*1000 = 60000 ms
        // (60 s), six times longer.
        builder.connectTimeout(10*1000, TimeUnit.MILLISECONDS)//设置连接超时时间
                .readTimeout(10*6*1000, TimeUnit.MILLISECONDS)//设置读取超时时间
                .writeTimeout(10*6*1000, TimeUnit.MILLISECONDS)//设置写的超时时间
                .addNetworkInterceptor(downLoadInterceptor)//设置下载拦截器
                .addInterceptor(baseUrlInterceptor)//设置动态baseUrl
        .addInterceptor(requestInterceptor);

        return builder.build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient httpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is read from SiteManager once, when this singleton is built, so later
        // changes there do not reach this Retrofit instance; the RxJava adapter lets HttpAPI
        // methods return Observables and Gson converts bodies.
        builder.client(httpClient)
                .baseUrl(SiteManager.getBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }



    @Provides
    @Singleton
    public HttpAPI provideHttpAPI(Retrofit retrofit){
        // Retrofit returns a proxy implementing the HttpAPI interface, created once here and
        // shared through the @Singleton scope.
        return retrofit.create(HttpAPI.class);
    }

    @Provides
    @Singleton
    public HttpWrapper provideHttpWRapper(HttpAPI httpAPI){
        return new HttpWrapper(httpAPI);
    }

    @Provides
    @Singleton
    public LoginCache loginCache(){
        return LoginCache.getInstance();
    }

}
