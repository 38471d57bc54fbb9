package com.android.common.base;

public abstract class BasePresenter<V, M> {
}
