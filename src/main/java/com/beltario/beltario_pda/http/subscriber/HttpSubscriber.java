/*
 * A base RxJava subscriber. Each emitted value goes to onSuccess. Any error is turned into an
 * ApiException by ExceptionEngine, and its message goes to onError(String). For codes 1004, 1005
 * and 1006 it also opens LoginActivity in a fresh task.
 */
package com.beltario.beltario_pda.http.subscriber;

import android.content.Context;
import android.content.Intent;

import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.error.ExceptionEngine;
import com.beltario.beltario_pda.ui.activity.main.LoginActivity;

import rx.Subscriber;

/**
 * 处理错误结果
 * 如果登录失效 重新跳转到登录界面
 */

public abstract class HttpSubscriber<T> extends Subscriber<T>{
    private Context mContext;

    public HttpSubscriber(Context context) {
        this.mContext = context;
    }

    @Override
    public void onNext(T t) {
       onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = ExceptionEngine.handleException(e);
        onError(apiException.message);
        // RxJava does not call onCompleted after onError, so it is called here so that subclasses
        // that clean up in onCompleted still run on failure.
        onCompleted();
        if(apiException.code == 1006 || apiException.code == 1004 ||
                apiException.code == 1005 ){
            //当前token已过期或者帐号在别处异地登录需跳转登录界面
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK drops the
            // existing back stack so the user cannot go back into the session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCompleted() {
    }

    //访问成功
    protected abstract void onSuccess(T t);

    //访问失败
    protected abstract void onError(String errorMessage);
}
