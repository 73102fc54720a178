package com.beltario.beltario_pda.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 倒计时
 */
public class TimeCount {

    /**
     * Emits the seconds left once a second on the main thread, from time down to 0, then
     * completes. For example 3 emits 3, 2, 1, 0.
     */
    public static Observable<Integer> countdown(int time) {
        final int countTime = Math.max(time, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(elapsed -> countTime - elapsed.intValue())
                .take(countTime + 1)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
