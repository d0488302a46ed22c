/*
 * Stand-in for Firebase Auth's OAuthProvider (com.google.firebase:firebase-auth, not served here).
 * README: Stand-ins. A generic OAuth provider (e.g. "apple.com") with the scopes asked for.
 */
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    public static Builder newBuilder(String providerId) {
        if (providerId == null || providerId.isEmpty()) {
            throw new IllegalArgumentException("Provider ID cannot be empty");
        }
        return new Builder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String toString() {
        return "OAuthProvider{" + providerId + ", scopes=" + scopes + "}";
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public List<String> getScopes() {
            return scopes;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, Collections.unmodifiableList(new ArrayList<>(scopes)));
        }
    }
}
