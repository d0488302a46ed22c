package appevents;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renlefen.create.app.PofiApplication;

/**
 * Keeps PofiApplication.currentActivity on the activity the user is on: set when an activity is
 * created and again when it resumes, cleared when that same activity is destroyed. The dp helpers
 * measure against it and the deep-link router opens its pages from it.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final PofiApplication application;

    public ActivityTracker(PofiApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        application.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        application.currentActivity = activity;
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        // An activity finishing below the one on top leaves the current one in place.
        if (application.currentActivity == activity) {
            application.currentActivity = null;
        }
    }
}
