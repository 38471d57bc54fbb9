/*
 * Turns every value into JSON with one shared Gson and stores the text as a string preference.
 * Each getter reads that text back and parses it into the requested type. A key that was never
 * stored gives the caller's default or null. The putX, getX and getBean variants all route to the
 * same put and get, so one can read what another wrote when the types match.
 */
package com.android.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.common.base.BaseApplication;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Values kept across restarts under a key: each is stored as its JSON text in the app's
 * "cache" preferences.
 */
public class CacheUtils {
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        prefs().edit().putString(key, gson.toJson(value)).apply();
    }

    public static String get(String key, String defaultValue) {
        String json = prefs().getString(key, null);
        // Strings are stored as JSON text, quotes included. For example, put("name", "abc") stores
        // "abc" with its quotes and this returns abc; a missing key returns defaultValue.
        return json == null ? defaultValue : gson.fromJson(json, String.class);
    }

    public static boolean get(String key, boolean defaultValue) {
        String json = prefs().getString(key, null);
        // Example: putBoolean(k, true) stores the text true, which parses back to true.
        return json == null ? defaultValue : gson.fromJson(json, Boolean.class);
    }

    public static Object get(String key, Type type) {
        String json = prefs().getString(key, null);
        // Pass a Type, such as one from Gson's TypeToken, for generic values like a list of beans,
        // since a plain Class loses the element type.
        return json == null ? null : gson.fromJson(json, type);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    public static void putObject(String key, Object value) {
        put(key, value);
    }

    public static <T> T getObject(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        // A missing key gives null here, not a default.
        return json == null ? null : gson.fromJson(json, cls);
    }

    public static Object getObject(String key, Type type) {
        return get(key, type);
    }

    public static <T> T getBean(String key, Class<T> cls) {
        return getObject(key, cls);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
