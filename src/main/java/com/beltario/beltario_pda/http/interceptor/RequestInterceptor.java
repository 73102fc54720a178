/*
 * An OkHttp interceptor that logs each request's payload and then swaps the request for a signed
 * copy before sending it on. For a POST with a body, the body is written into a buffer and
 * decoded. For any other request, the query part of the URL is logged instead. A "site_name"
 * header chooses which SiteNameEnum constant SiteManager.getSignHeader signs for, and the header
 * is removed first. Without that header, WA is used.
 */
package com.beltario.beltario_pda.http.interceptor;

import android.util.Log;

import com.beltario.beltario_pda.http.url.SiteManager;
import com.beltario.beltario_pda.http.url.SiteNameEnum;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 请求拦截器
 */

public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        //1.获取请求
        Request request = chain.request();
        String bodyRequest = "";
        if ("POST".equals(request.method()) && request.body() != null) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(default) returns the platform default when the Content-Type carries no
                // charset parameter, so the UTF-8 value set above only survives when there is no
                // Content-Type at all.
                charset = contentType.charset(Charset.defaultCharset());
            }
            bodyRequest = buffer.readString(charset);
        } else {
            bodyRequest = request.url().toString();
            int fIndex = bodyRequest.indexOf("?");
            bodyRequest = bodyRequest.substring(fIndex + 1);
        }
        Log.e("body", bodyRequest);
        //2.获取请求头
        Request.Builder builder = request.newBuilder();
        //3.获取加密请求头
        Request requestGen = null;
        List<String> list = request.headers("site_name");
        if (null != list && list.size() > 0) {
            builder.removeHeader("site_name");
            // valueOf throws IllegalArgumentException when the header value is not exactly the
            // name of a SiteNameEnum constant.
            requestGen = SiteManager.getSignHeader(builder.build(), SiteNameEnum.valueOf(list.get(0)));
        } else {
            requestGen = SiteManager.getSignHeader(request, SiteNameEnum.valueOf(SiteNameEnum.WA.name()));
        }

        return chain.proceed(requestGen);
    }
}
