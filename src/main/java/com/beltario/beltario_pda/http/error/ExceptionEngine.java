/*
 * Maps any Throwable raised by a request into an ApiException carrying an ERROR code and a
 * user-facing Chinese message. The instanceof checks run in order and the first match wins, so
 * more specific types must stay ahead of their supertypes.
 */
package com.beltario.beltario_pda.http.error;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 处理异常
 */

public class ExceptionEngine {
    /**
     * e must not be null, since no check matches null and the fallback branch then calls
     * getMessage() on it.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            ApiException ex = new ApiException(e, ERROR.HTTP_ERROR);
            ex.message = "网络错误，请检查网络";
            return ex;
        } else if (e instanceof NoRouteToHostException || e instanceof UnknownHostException) {
            // NoRouteToHostException is a SocketException, so this check must stay above the
            // SocketException branch, or it would be reported as NETWORD_ERROR instead of
            // HTTP_ERROR.
            ApiException ex = new ApiException(e, ERROR.HTTP_ERROR);
            ex.message = "网络错误，请检查网络";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ApiException ex = new ApiException(e, ERROR.HTTP_ERROR);
            ex.message = "连接超时,请稍后重试";
            return ex;
        } else if (e instanceof FinnexException) {
            FinnexException httpException = (FinnexException) e;
            // The exception's own code and message field are passed through unchanged.
            ApiException ex = new ApiException(httpException, httpException.code);
            ex.message = httpException.message;
            return ex;
        } else if (e instanceof JSONException
                || e instanceof JsonParseException
                || e instanceof ParseException) {
            ApiException ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = "服务器返回数据格式异常";
            return ex;
        } else if (e instanceof SocketException) {
            ApiException ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.message = "网络错误，请检查网络";
            return ex;
        } else if (e instanceof ApiException) {
            return (ApiException) e;
        } else {
            // Unmatched errors are logged only when they carry a message; otherwise the user sees
            // a generic contact-the-administrator text.
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e("error", e.getMessage());
            }
            ApiException ex = new ApiException(e, ERROR.UNKNOWN);
            ex.message = TextUtils.isEmpty(e.getMessage()) ? "出现异常，请联系管理员" : e.getMessage();
            return ex;
        }
    }
}
