/*
 * Re-emits each server response through ResponseOnSubscribe, then subscribes on the IO scheduler
 * and delivers results on the Android main thread.
 */
package com.beltario.beltario_pda.http;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class HttpWrapper {

    private final HttpAPI mHttpAPI;

    public HttpWrapper(HttpAPI httpAPI) {
        this.mHttpAPI = httpAPI;
    }

    /**
     * A null response emits nothing, but its inner observable still completes.
     */
    public <T extends HttpResponse> Observable<T> wrapper(Observable<T> httpResponseObservable) {
        return httpResponseObservable
                .flatMap(response -> Observable.unsafeCreate(new ResponseOnSubscribe(HttpWrapper.this, response)))
                .compose(SCHEDULERS_TRANSFORMER());
    }

    public static <T> Observable.Transformer<T, T> SCHEDULERS_TRANSFORMER() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
