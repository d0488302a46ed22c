/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common, not served here).
 * README: Stand-ins. The default app holds the application context that the other Firebase
 * stand-ins (analytics, auth, messaging) work with. As with Firebase, it is set up by
 * FirebaseInitProvider (declared in the manifest) or by initializeApp. Where the provider has not run
 * (Robolectric does not start manifest providers), getInstance sets it up for the running application.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final String name;

    private FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    /**
     * Sets up the default app for this application; later calls return it. (A new application in
     * the same JVM, as in one Robolectric test after another, gets a new default app.)
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.applicationContext != appContext) {
            defaultApp = new FirebaseApp(appContext, DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null && android.app.ActivityThread.currentApplication() != null) {
            initializeApp(android.app.ActivityThread.currentApplication());
        }
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }
}
