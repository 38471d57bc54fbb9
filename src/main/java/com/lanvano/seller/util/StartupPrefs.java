/*
 * Reads and writes startup state through CacheUtils: the guide flag and the cached startup ad.
 */
package com.lanvano.seller.util;

import com.android.common.utils.CacheUtils;
import com.lanvano.seller.bean.StartupAd;

public class StartupPrefs {

    public static void setReadGuide(boolean isReadGuide) {
        CacheUtils.putBoolean("IS_READ_GUIDE", isReadGuide);
    }

    public static boolean isReadGuide() {
        // Returns true when nothing has been stored yet.
        return CacheUtils.getBoolean("IS_READ_GUIDE", true);
    }

    public static StartupAd getStartupAd() {
        StartupAd stup = CacheUtils.getBean("START_UP_AD",
                StartupAd.class);
        // A missing ad yields a new empty StartupAd, so callers never receive null.
        if (stup == null)
            stup = new StartupAd();
        return stup;
    }
}
