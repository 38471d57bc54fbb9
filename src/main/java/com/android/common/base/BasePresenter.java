package com.android.common.base;

import android.content.Context;

import com.android.common.rx.RxManager;

/**
 * Joins a screen (V) to its model (M). The screen's base class sets mContext and calls setVM;
 * the requests added to mRxManager end when the screen is destroyed.
 */
public abstract class BasePresenter<V, M> {
    public Context mContext;
    public V mView;
    public M mModel;
    public RxManager mRxManager = new RxManager();

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }

    public void onDestroy() {
        mRxManager.clear();
    }
}
