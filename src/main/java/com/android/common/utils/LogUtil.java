/*
 * Both levels go to the Android log; log is the debug level by another name.
 */
package com.android.common.utils;

import android.util.Log;

/**
 * Debug log lines under one tag.
 */
public class LogUtil {
    private static final String TAG = "Seller";

    public static void d(String message) {
        // String.valueOf turns a null message into the text null, so a line is still written.
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        d(message);
    }
}
