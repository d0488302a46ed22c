/*
 * Stand-in for Firebase Auth's AuthResult (com.google.firebase:firebase-auth, not served here).
 * README: Stand-ins. The result of a sign-in: the user, what the provider told about them and the
 * provider's credential.
 */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();

    AuthCredential getCredential();
}
