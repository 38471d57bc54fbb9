package com.android.common.config;

import com.android.common.manager.UserSession;

/**
 * The app's settings: the API's base URL (the system property seller.base.url when set, else
 * the shop's host) and the logged-in seller's key.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private static final String DEFAULT_BASE_URL = "http://www.shop.example/mobile/";

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static String getBaseUrl() {
        return System.getProperty("seller.base.url", DEFAULT_BASE_URL);
    }

    public String getKey() {
        return UserSession.getInstance().getKey();
    }
}
