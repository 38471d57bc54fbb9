/*
 * Reports whether the device has a connected active network, asking the connectivity service of
 * the application context.
 */
package com.android.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.common.base.BaseApplication;

public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which also counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isNetConnected() {
        return isNetworkAvailable();
    }
}
