package com.android.common.rx;

public abstract class ProgressSubscriber<T> extends rx.Subscriber<T> {
}
