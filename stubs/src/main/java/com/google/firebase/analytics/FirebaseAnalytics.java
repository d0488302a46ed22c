/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here; its
 * service cannot run here). README: Stand-ins. logEvent checks the event as Analytics does
 * (name of 1 to 40 letters, digits and underscores starting with a letter, not a reserved prefix;
 * at most 25 parameters) and writes it to the log instead of sending it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new FirebaseAnalytics(appContext);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!validName(name)) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        StringBuilder text = new StringBuilder("Logging event: origin=app,name=").append(name).append(",params=Bundle[{");
        int count = 0;
        if (params != null) {
            for (String key : params.keySet()) {
                if (count == 25) {
                    Log.w(TAG, "Event " + name + " has more than 25 parameters; the rest are dropped");
                    break;
                }
                if (count > 0) {
                    text.append(", ");
                }
                text.append(key).append('=').append(params.get(key));
                count++;
            }
        }
        Log.i(TAG, text.append("}] (").append(context.getPackageName()).append(')').toString());
    }

    private static boolean validName(String name) {
        if (name == null || name.isEmpty() || name.length() > 40 || !Character.isLetter(name.charAt(0))) {
            return false;
        }
        if (name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '_')) {
                return false;
            }
        }
        return true;
    }
}
