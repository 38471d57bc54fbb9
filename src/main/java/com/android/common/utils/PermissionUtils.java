package com.android.common.utils;

import android.app.Activity;

/**
 * What happens when the seller refuses a permission that the app needs to start.
 */
public class PermissionUtils {

    public static void handleDenied(Activity activity) {
        ToastUtils.show("缺少必要的权限，请在系统设置中允许后重新打开");
        activity.finish();
    }
}
