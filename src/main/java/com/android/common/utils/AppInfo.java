/*
 * Reads each value once, when the class is first used, and keeps it as a constant. Two of the
 * values come from the application context, so the class must not be touched before
 * BaseApplication.onCreate has run.
 */
package com.android.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.android.common.base.BaseApplication;

/**
 * The installed app and the phone: version name, model, Android version and IMEI ("" when the
 * phone does not give it).
 */
public class AppInfo {
    public static final String versionName = readVersionName();
    public static final String phoneModel = Build.MODEL;
    public static final String osVersion = Build.VERSION.RELEASE;
    public static final String imei = readImei();

    private static String readVersionName() {
        Context context = BaseApplication.getAppContext();
        try {
            // Reads the version name from the package manifest. A missing name or a failed lookup
            // gives "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readImei() {
        try {
            // Any runtime failure yields "" instead of breaking class loading, such as the
            // SecurityException thrown when the phone-state permission is missing. A device
            // without telephony also yields "".
            TelephonyManager tm = (TelephonyManager) BaseApplication.getAppContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm != null ? tm.getDeviceId() : null;
            return id != null ? id : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
