/*
 * Keeps a static reference to the running application so that code without an activity can reach a
 * context through getAppContext(). It also registers lifecycle callbacks that copy each activity's
 * creation and destruction into ActivityStack. getAppContext() returns null until onCreate has
 * run, so UserSession, CacheUtils and AppInfo only work after that.
 */
package com.android.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.android.common.manager.ActivityStack;

/**
 * The application: gives the app context to the framework and keeps ActivityStack up to date.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so every activity created afterwards can
        // already use getAppContext().
        baseApplication = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added in creation order, so the last entry in ActivityStack is
                // the newest activity still alive.
                ActivityStack.getInstance().add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal happens on destroy, not on stop, so stopped activities in the back stack
                // stay listed.
                ActivityStack.getInstance().remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
