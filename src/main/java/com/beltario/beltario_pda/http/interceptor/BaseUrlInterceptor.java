package com.beltario.beltario_pda.http.interceptor;

import com.beltario.beltario_pda.http.url.SiteManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态baseUrl: a call carrying the "url_type" header (official = update check, download = package
 * download, new) goes to the server now set, keeping its path and query. Calls without the header
 * are sent as they are.
 */
public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("url_type") == null) {
            return chain.proceed(request);
        }
        HttpUrl oldUrl = request.url();
        HttpUrl newUrl = HttpUrl.get(SiteManager.getServerUrl() + oldUrl.encodedPath().substring(1))
                .newBuilder()
                .encodedQuery(oldUrl.encodedQuery())
                .build();
        return chain.proceed(request.newBuilder()
                .removeHeader("url_type")
                .url(newUrl)
                .build());
    }
}
