/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here; sign-in with
 * Apple through Firebase cannot run here). README: Stand-ins.
 * startActivityForSignInWithProvider does not open the provider's pages: it signs in the identity
 * given by the settings, for provider "apple.com":
 *   standin.apple.sub (the user's id at Apple, default "000000.standin.0000"),
 *   standin.apple.email (default "apple-user@privaterelay.appleid.com"),
 *   standin.apple.name (default "Apple User"),
 *   standin.apple.idToken (default "standin-apple-id-token"),
 *   standin.apple.authorizationCode (default "standin-apple-authorization-code");
 * for another provider id, standin.<providerId>.* in the same way.
 * The task completes on the main thread, after the call returns, as after the provider's pages.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.StandInSettings;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        final String providerId = provider.getProviderId();
        final String prefix = "apple.com".equals(providerId) ? "standin.apple." : "standin." + providerId + ".";
        new Handler(Looper.getMainLooper()).post(() -> {
            String sub = StandInSettings.get(prefix + "sub", "000000.standin.0000");
            final String email = StandInSettings.get(prefix + "email", "apple-user@privaterelay.appleid.com");
            final String name = StandInSettings.get(prefix + "name", "Apple User");
            final String idToken = StandInSettings.get(prefix + "idToken", "standin-apple-id-token");
            final String code = StandInSettings.get(prefix + "authorizationCode", "standin-apple-authorization-code");
            final String uid = UUID.nameUUIDFromBytes((providerId + ":" + sub).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "").substring(0, 28);
            final Map<String, Object> profile = new HashMap<>();
            profile.put("sub", sub);
            profile.put("email", email);
            profile.put("iss", "https://appleid.apple.com");
            final FirebaseUser user = new FirebaseUser() {
                @Override
                public String getUid() {
                    return uid;
                }

                @Override
                public String getProviderId() {
                    return "firebase";
                }

                @Override
                public String getEmail() {
                    return email;
                }

                @Override
                public String getDisplayName() {
                    return name;
                }
            };
            final OAuthCredential credential = new OAuthCredential() {
                @Override
                public String getIdToken() {
                    return idToken;
                }

                @Override
                public String getAccessToken() {
                    return code;
                }

                @Override
                public String getSecret() {
                    return null;
                }

                @Override
                public String getProvider() {
                    return providerId;
                }

                @Override
                public String getSignInMethod() {
                    return providerId;
                }
            };
            final AdditionalUserInfo info = new AdditionalUserInfo() {
                @Override
                public String getProviderId() {
                    return providerId;
                }

                @Override
                public Map<String, Object> getProfile() {
                    return Collections.unmodifiableMap(profile);
                }

                @Override
                public String getUsername() {
                    return null;
                }

                @Override
                public boolean isNewUser() {
                    return false;
                }
            };
            synchronized (FirebaseAuth.this) {
                currentUser = user;
            }
            source.setResult(new AuthResult() {
                @Override
                public FirebaseUser getUser() {
                    return user;
                }

                @Override
                public AdditionalUserInfo getAdditionalUserInfo() {
                    return info;
                }

                @Override
                public AuthCredential getCredential() {
                    return credential;
                }
            });
        });
        return source.getTask();
    }
}
