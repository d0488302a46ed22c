/*
 * Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not served here).
 * README: Stand-ins. The signed-in user.
 */
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getProviderId();

    public abstract String getEmail();

    public abstract String getDisplayName();
}
