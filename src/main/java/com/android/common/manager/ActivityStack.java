/*
 * Tracks live activities in one process-wide list, so code without an activity reference can find
 * the newest one or close screens by class. The list has no locking; the lifecycle callbacks that
 * change it arrive on the main thread.
 */
package com.android.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first; BaseApplication adds each one when it is created and
 * removes it when it is destroyed.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        // Returns the last one added, which is the most recently created activity not yet
        // destroyed, or null when none are open.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean hasActivityOfClass(Class<?> cls) {
        for (Activity activity : activities) {
            // Matches the exact class only; an instance of a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void finishActivitiesByClass(Class<?> cls) {
        // Loops over a copy, so removals that happen while activities finish cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
