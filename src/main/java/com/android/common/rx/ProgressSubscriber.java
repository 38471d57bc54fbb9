package com.android.common.rx;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.common.exception.ApiException;
import com.android.common.utils.NetworkUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;

/**
 * Subscriber of one request. With showDialog (the default) a loading dialog stays up while the
 * request runs and a failure is also shown as a toast; without it the request runs silently.
 * The result goes to onSuccess, a failure's message to onError(String), which by default hands it
 * to onFailure(String).
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {
    private final Context context;
    private final String message;
    private final boolean showDialog;
    private LoadingDialog dialog;

    public ProgressSubscriber(Context context) {
        this(context, true);
    }

    public ProgressSubscriber(Context context, boolean showDialog) {
        this(context, "加载中...", showDialog);
    }

    public ProgressSubscriber(Context context, String message, boolean showDialog) {
        this.context = context;
        this.message = message;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new LoadingDialog(context);
            dialog.showLoading(message, true);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        Log.w("ProgressSubscriber", e);
        String msg;
        if (e instanceof ApiException) {
            msg = e.getMessage();
        } else if (!NetworkUtils.isNetConnected()) {
            msg = "网络不可用，请检查网络";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请稍后再试";
        } else {
            msg = "请求失败，请稍后再试";
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "请求失败，请稍后再试";
        }
        if (showDialog) {
            ToastUtils.show(msg);
        }
        onError(msg);
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismissLoading();
            dialog = null;
        }
    }

    protected abstract void onSuccess(T t);

    protected void onError(String message) {
        onFailure(message);
    }

    protected void onFailure(String message) {
    }
}
