/*
 * Unwraps an HttpResponse into its Custom payload, throwing a FinnexException when Success is
 * false. Four known PromptID values raise exceptions with fixed numeric codes and messages. Any
 * other failure takes its text from errorMsg's first entry or from Message, and falls back to a
 * generic text.
 */
package com.beltario.beltario_pda.http;

import android.text.TextUtils;

import com.beltario.beltario_pda.http.error.FinnexException;

import rx.functions.Func1;

public class HttpResponseMapFunc<T> implements Func1<HttpResponse<T>, T> {
    @Override
    public T call(HttpResponse<T> response) {
        if (!response.Success) {
            if (response.PromptID != null) {
                if (response.PromptID.equals("C100")) {
                    throw new FinnexException(1006, "签名无效，请登录重试");
                } else if (response.PromptID.equals("C101")) {
                    //重新登录
                    throw new FinnexException(1005, "TOKEN无效，请登录重试");
                } else if (response.PromptID.equals("C102")) {
                    throw new FinnexException(1004, "登录超时，请重新登录");
                } else if (response.PromptID.equals("C26")) {
                    throw new FinnexException(1007, "该设备未授权");
                } else if (response.errorMsg == null || response.errorMsg.size() == 0) {
                    if (!TextUtils.isEmpty(response.Message)) {
                        throw new FinnexException(response.Message);
                    }
                    throw new FinnexException("服务器未知错误，请联系管理员!");
                } else {
                    if(TextUtils.isEmpty(response.errorMsg.get(0))){
                        throw new FinnexException("服务器未知错误，请联系管理员!");
                    }else{
                        throw new FinnexException(response.errorMsg.get(0));
                    }
                }
            } else {
                // Without a PromptID the order flips: a non-null Message wins even if it is empty,
                // and errorMsg's first entry is used only when Message is null.
                String Message;
                if (response.Message == null) {
                    Message = response.errorMsg != null && response.errorMsg.size() > 0 ? response.errorMsg.get(0) : "服务器未知错误，请联系管理员!";
                } else {
                    Message = response.Message;
                }
                throw new FinnexException(Message);
            }
        }
        // A successful response returns Custom as is, which may be null.
        return response.Custom;
    }
}
