/*
 * Finds the generated R nested classes once, when this class loads, by building their names from
 * the application context's package name. The getLayoutId and getViewId lookups then read a named
 * static int field from the matching class. A missing class makes a lookup throw, while a missing
 * field gives -1.
 */
package com.lanvano.seller.util;

import android.content.Context;
import android.util.Log;

import com.android.common.base.BaseApplication;

import java.lang.reflect.Field;

/**
 * Looks up resource ids by name through reflection on the app's R classes.
 */
public class ResourceLookup {
    private static final String TAG = ResourceLookup.class.getName();

    /**
     * Read once at class load, so BaseApplication must already hold its context before the first
     * lookup.
     */
    private static Context appContext = BaseApplication.getAppContext();

    private static Class<?> drawableClass = null;
    private static Class<?> layoutClass = null;
    private static Class<?> idClass = null;
    private static Class<?> animClass = null;
    private static Class<?> styleClass = null;
    private static Class<?> stringClass = null;
    private static Class<?> arrayClass = null;

    static {
        // One try covers all seven lookups, so a missing R class leaves it and every class after
        // it null, and a later lookup on a null class throws.
        try {
            drawableClass = Class.forName(appContext.getPackageName() + ".R$drawable");
            layoutClass = Class.forName(appContext.getPackageName() + ".R$layout");
            idClass = Class.forName(appContext.getPackageName() + ".R$id");
            animClass = Class.forName(appContext.getPackageName() + ".R$anim");
            styleClass = Class.forName(appContext.getPackageName() + ".R$style");
            stringClass = Class.forName(appContext.getPackageName() + ".R$string");
            arrayClass = Class.forName(appContext.getPackageName() + ".R$array");
        } catch (ClassNotFoundException e) {
            Log.i(TAG, e.getMessage());
        }
    }

    public static int getLayoutId(String layoutName) {
        return getResourceId(layoutClass, layoutName);
    }

    public static int getViewId(String viewName) {
        return getResourceId(idClass, viewName);
    }

    /**
     * Returns -1 when the named field is missing or unreadable, after logging the cause.
     */
    private static int getResourceId(Class<?> cls, String field) {
        int id = -1;

        if (cls == null) {
            Log.i(TAG, "getRes(null," + field + ")");
            throw new IllegalArgumentException("ResClass is not initialized. "
                    + "Please make sure you have added neccessary resources. "
                    + "Also make sure you have " + appContext.getPackageName() + ".R$* " + "configured in obfuscation. field="
                    + field);
        }

        try {
            Field fld = cls.getField(field);
            // R fields are static, so the object passed to getInt is ignored.
            id = fld.getInt(field);
        } catch (Exception e) {
            Log.i(TAG, "getRes(" + cls.getName() + ", " + field + ")");
            Log.i(TAG, "Error getting resource. Make sure you have copied all resources (res/) from "
                    + "SDK to your project. ");
            Log.i(TAG, e.getMessage());
        }

        return id;
    }
}
