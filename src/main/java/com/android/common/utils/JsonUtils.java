package com.android.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Objects to JSON text and back, with Gson.
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String toText(Object object) {
        return toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return fromJson(json, type);
    }

    /**
     * The object as the given type, through its JSON text.
     */
    public static Object convert(Object source, Type type) {
        return gson.fromJson(gson.toJson(source), type);
    }
}
