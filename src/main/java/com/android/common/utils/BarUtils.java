/*
 * Colours the status bar on Android 5.0 and later and does nothing on older versions.
 */
package com.android.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class BarUtils {

    /**
     * Paints the status bar in the given colour.
     */
    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw system bar backgrounds and must not use a translucent status
            // bar; otherwise setStatusBarColor shows no effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
