package com.beltario.beltario_pda.http.interceptor;

import com.beltario.beltario_pda.http.download.DownloadProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载拦截器: the body of a call carrying the "download_apk" header is read through
 * DownloadProgressResponseBody, which posts its progress as event 307. The header value is the
 * download's identifier.
 */
public class DownLoadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String identifier = request.header("download_apk");
        Response response = chain.proceed(request);
        if (identifier == null || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new DownloadProgressResponseBody(0, identifier, response.body()))
                .build();
    }
}
