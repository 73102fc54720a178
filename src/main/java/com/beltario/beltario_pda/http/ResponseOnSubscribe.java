/*
 * Emits one stored HttpResponse to each subscriber and then completes; a null response completes
 * without emitting.
 */
package com.beltario.beltario_pda.http;

import rx.Observable;
import rx.Subscriber;

class ResponseOnSubscribe implements Observable.OnSubscribe{

    final HttpResponse baseResponse;
    final HttpWrapper wrapper;

    ResponseOnSubscribe(HttpWrapper wrapper, HttpResponse baseResponse) {
        this.wrapper = wrapper;
        this.baseResponse = baseResponse;
    }

    /**
     * The raw OnSubscribe receives an Object, so this casts it and delegates to the Subscriber
     * overload.
     */
    @Override
    public void call(Object o) {
        call((Subscriber) o);
    }

    public void call(Subscriber subscriber) {
        if (baseResponse != null) {
            subscriber.onNext(baseResponse);
        }
        subscriber.onCompleted();
    }
}
