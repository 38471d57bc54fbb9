package com.android.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> ioMain() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return ioMain();
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return ioMain();
    }
}
