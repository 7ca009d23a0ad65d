/*
 * Keeps one shared tracker, created lazily under a class lock with a double null check. Creating
 * it replaces the static list of weak references to activities, and getInstance ensures that
 * happens only once.
 */
package app.session;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityTracker {
    public static List<WeakReference<Activity>> activities;
    public static volatile ActivityTracker instance;

    public ActivityTracker() {
        activities = new ArrayList();
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }
}
