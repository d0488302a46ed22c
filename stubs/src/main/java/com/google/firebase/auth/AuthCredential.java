/*
 * Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth, not served
 * here). README: Stand-ins.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
