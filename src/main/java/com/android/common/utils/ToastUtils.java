/*
 * Every overload ends in show(String), which uses the application context so a toast can appear
 * without an Activity.
 */
package com.android.common.utils;

import android.widget.Toast;

import com.android.common.base.BaseApplication;

/**
 * Short toasts on the app context.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        // The resource id is turned into text first, so an unknown id fails here and not inside
        // the toast.
        show(BaseApplication.getAppContext().getString(resId));
    }

    public static void showShort(String message) {
        show(message);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showToast(String message) {
        show(message);
    }
}
