/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served here;
 * FCM cannot reach this machine). README: Stand-ins.
 * getToken answers the app's push token: the setting standin.fcm.token, else a token made once and
 * kept in the app's private preferences (a new one is told to the app's messaging service with
 * onNewToken, as FCM does). deliverToApp is FCM's side: it hands a message to the app's
 * FirebaseMessagingService subclass (the one the manifest declares for
 * com.google.firebase.MESSAGING_EVENT) on the main thread, as on a device.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.List;

import standin.StandInSettings;

public class FirebaseMessaging {
    private static final String TAG = "FirebaseMessaging";
    private static final String PREFERENCES = "com.google.android.gms.appid";
    private static FirebaseMessaging instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseMessaging(context);
        }
        return instance;
    }

    public Task<String> getToken() {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        mainHandler.post(() -> {
            String configured = StandInSettings.get("standin.fcm.token", null);
            if (configured != null) {
                source.setResult(configured);
                return;
            }
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String token = preferences.getString("token", null);
            if (token == null) {
                byte[] random = new byte[96];
                new SecureRandom().nextBytes(random);
                token = Base64.encodeToString(random, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
                preferences.edit().putString("token", token).apply();
                Intent newToken = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
                runService(newToken);
            }
            source.setResult(token);
        });
        return source.getTask();
    }

    /**
     * FCM's side of a message sent to this app: it reaches the app's messaging service on the main
     * thread. Returns false when the manifest declares no such service.
     */
    public boolean deliverToApp(RemoteMessage message) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message.toBundle());
        if (serviceClass() == null) {
            Log.w(TAG, "No service for " + FirebaseMessagingService.ACTION_MESSAGING_EVENT + " in the manifest; message dropped");
            return false;
        }
        mainHandler.post(() -> runService(intent));
        return true;
    }

    private void runService(Intent intent) {
        Class<?> serviceClass = serviceClass();
        if (serviceClass == null) {
            return;
        }
        try {
            FirebaseMessagingService service = (FirebaseMessagingService) serviceClass.getDeclaredConstructor().newInstance();
            service.runFor(context, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start " + serviceClass.getName(), e);
        }
    }

    private Class<?> serviceClass() {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            return null;
        }
        try {
            Class<?> serviceClass = Class.forName(services.get(0).serviceInfo.name, true, context.getClassLoader());
            return FirebaseMessagingService.class.isAssignableFrom(serviceClass) ? serviceClass : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
