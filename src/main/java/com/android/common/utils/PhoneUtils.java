/*
 * Hands a phone number to the system dialer; the user still places the call.
 */
package com.android.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // Needed when the context is not an Activity, since starting an activity from any other
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
