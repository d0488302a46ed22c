/*
 * Stand-in for Firebase Auth's AdditionalUserInfo (com.google.firebase:firebase-auth, not served
 * here). README: Stand-ins. What the provider tells about the user (its profile map holds "sub",
 * the user's id at the provider).
 */
package com.google.firebase.auth;

import java.util.Map;

public interface AdditionalUserInfo {
    String getProviderId();

    Map<String, Object> getProfile();

    String getUsername();

    boolean isNewUser();
}
