/*
 * Tracks open activities in one list so they can be finished together. addActivity and
 * removeActivity edit the list of the object they are called on. When a removal leaves that list
 * empty, registry.release finishes any activities still in the static instance's list and then
 * sets instance to null.
 */
package app.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStack {

    public static ActivityStack instance;

    public static final ActivityRegistry registry = new ActivityRegistry();

    public ArrayList<Activity> activities = new ArrayList<>();

    public static final class ActivityRegistry {

        public final void release() {
            ActivityStack activityStack = ActivityStack.instance;
            if (activityStack != null) {
                Collection<Activity> collection = activityStack.activities;
                Intrinsics.checkNotNull(collection);
                if (!collection.isEmpty()) {
                    ActivityStack activityStack2 = ActivityStack.instance;
                    if (activityStack2 != null) {
                        activityStack2.finishAll();
                    }
                }
            }
            // instance is cleared whether or not it existed or held activities.
            ActivityStack.instance = null;
        }
    }

    /**
     * Entries stay in the list here; they leave it only through removeActivity.
     */
    public final void finishAll() {
        Iterator<Activity> iterator = this.activities.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (!next.isFinishing()) {
                next.finish();
            }
        }
    }

    public final void addActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activities.add(activity);
    }

    public final void removeActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activities.remove(activity);
        if (this.activities.isEmpty()) {
            registry.release();
        }
    }
}
