/*
 * Stores the seller's session as separate string entries in one private preferences file. Nothing
 * is cached in memory, so each getter reads the preferences again and sees the latest update.
 * update() replaces all the fields in one edit and clear() wipes the file. An entry that is absent
 * reads back as an empty string, which is how hasKey() detects that no seller is logged in.
 */
package com.android.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.common.base.BaseApplication;

/**
 * The logged-in seller, kept across restarts in the app's "user_session" preferences: login
 * name, password as sent to the server, ids and names of the account and store, the rights it
 * lacks, and the key that every request carries.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call through the application context, so it only works after
     * BaseApplication.onCreate has run.
     */
    private SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public void update(String username, String password, String userId, String adminName, String adminId,
                       String storeName, String noRight, String key, String extra) {
        // All nine values go into one edit. apply() changes the in-memory copy at once and writes
        // to disk in the background.
        prefs().edit()
                .putString("username", username)
                .putString("password", password)
                .putString("user_id", userId)
                .putString("admin_name", adminName)
                .putString("admin_id", adminId)
                .putString("store_name", storeName)
                .putString("no_right", noRight)
                .putString("key", key)
                .putString("extra", extra)
                .apply();
    }

    public void clear() {
        prefs().edit().clear().apply();
    }

    public boolean hasKey() {
        // Empty counts as logged out, so a key stored as "" is treated the same as no key at all.
        return !TextUtils.isEmpty(getKey());
    }

    public String getKey() {
        return prefs().getString("key", "");
    }

    /**
     * Like getKey, each getter returns "" rather than null when the value was never stored or
     * after clear().
     */
    public String getUsername() {
        return prefs().getString("username", "");
    }

    public String getPassword() {
        return prefs().getString("password", "");
    }

    public String getUserId() {
        return prefs().getString("user_id", "");
    }

    public String getAdminName() {
        return prefs().getString("admin_name", "");
    }

    public String getAdminId() {
        return prefs().getString("admin_id", "");
    }

    public String getStoreName() {
        return prefs().getString("store_name", "");
    }
}
