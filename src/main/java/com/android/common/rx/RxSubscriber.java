package com.android.common.rx;

public abstract class RxSubscriber<T> extends rx.Subscriber<T> {
}
