package com.beltario.beltario_pda.http.url;

import android.text.TextUtils;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Server addresses and request signing. The server address is the setting "SERVER_URL" in the
 * app's preferences (e.g. "http://127.0.0.1:18080/"), read at every request; site S lives under
 * SERVER_URL + S + "/".
 */
public class SiteManager {

    public static final String SERVER_URL_KEY = "SERVER_URL";

    public static final String DEFAULT_SERVER_URL = "http://localhost:8080/";

    /**
     * The base Retrofit was built with; relative calls arrive under it.
     */
    private static volatile HttpUrl sRetrofitBaseUrl;

    /**
     * The server address now set, always ending with "/".
     */
    public static String getServerUrl() {
        String url = BeltaRioApplication.component().sp().getString(SERVER_URL_KEY, DEFAULT_SERVER_URL);
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_SERVER_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Base address for Retrofit: the WA site.
     */
    public static String getBaseUrl() {
        String baseUrl = getServerUrl() + SiteNameEnum.WA.name() + "/";
        sRetrofitBaseUrl = HttpUrl.get(baseUrl);
        return baseUrl;
    }

    /**
     * Sends a relative call to the given site of the server now set, and adds the signing headers:
     * X-FC-Token (the token login stored), X-FC-Timestamp and X-FC-Sign, the MD5 of the body (or of
     * the query for a request without body) followed by the timestamp. An absolute URL keeps its
     * address.
     */
    public static Request getSignHeader(Request request, SiteNameEnum site) throws IOException {
        HttpUrl url = request.url();
        HttpUrl base = sRetrofitBaseUrl;
        if (base != null && base.scheme().equals(url.scheme()) && base.host().equals(url.host())
                && base.port() == url.port() && url.encodedPath().startsWith(base.encodedPath())) {
            String relativePath = url.encodedPath().substring(base.encodedPath().length());
            url = HttpUrl.get(getServerUrl() + site.name() + "/" + relativePath)
                    .newBuilder()
                    .encodedQuery(url.encodedQuery())
                    .build();
        }
        String content = "";
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            MediaType contentType = body.contentType();
            content = buffer.readString(contentType == null ? Charset.forName("UTF-8")
                    : contentType.charset(Charset.forName("UTF-8")));
        } else if (url.encodedQuery() != null) {
            content = url.encodedQuery();
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        Request.Builder builder = request.newBuilder()
                .url(url)
                .removeHeader("site_name")
                .header("X-FC-Timestamp", timestamp)
                .header("X-FC-Sign", md5(content + timestamp));
        String token = BeltaRioApplication.component().sp().getString("X-FC-Token", "");
        if (!TextUtils.isEmpty(token)) {
            builder.header("X-FC-Token", token);
        }
        return builder.build();
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            return String.format("%032x", new BigInteger(1, bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
