/*
 * Stand-in for Firebase Auth's FederatedAuthProvider (com.google.firebase:firebase-auth, not
 * served here). README: Stand-ins. A provider that signs in through the provider's own pages.
 */
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
