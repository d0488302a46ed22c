/*
 * Stand-in for Firebase Auth's OAuthCredential (com.google.firebase:firebase-auth, not served
 * here). README: Stand-ins. The provider's tokens from a sign-in: its ID token, access token (for
 * Apple the authorization code) and secret.
 */
package com.google.firebase.auth;

public abstract class OAuthCredential extends AuthCredential {
    public abstract String getIdToken();

    public abstract String getAccessToken();

    public abstract String getSecret();
}
