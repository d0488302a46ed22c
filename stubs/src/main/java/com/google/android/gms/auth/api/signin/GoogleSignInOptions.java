/*
 * Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth: its sign-in needs Google
 * Play services, which cannot run here, so its client is a stand-in; the Task and ApiException it
 * hands back are the real ones from play-services-tasks/basement). README: Stand-ins.
 * What a sign-in asks for: an ID token and a server auth code for a web client id, the e-mail.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, null, false, true);

    final String idTokenClientId;
    final String serverAuthCodeClientId;
    final boolean email;
    final boolean profile;

    private GoogleSignInOptions(String idTokenClientId, String serverAuthCodeClientId, boolean email, boolean profile) {
        this.idTokenClientId = idTokenClientId;
        this.serverAuthCodeClientId = serverAuthCodeClientId;
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {
        private String idTokenClientId;
        private String serverAuthCodeClientId;
        private boolean email;
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            this.idTokenClientId = options.idTokenClientId;
            this.serverAuthCodeClientId = options.serverAuthCodeClientId;
            this.email = options.email;
            this.profile = options.profile;
        }

        public Builder requestIdToken(String serverClientId) {
            checkSameClient(serverClientId, idTokenClientId);
            this.idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            return requestServerAuthCode(serverClientId, false);
        }

        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            checkSameClient(serverClientId, serverAuthCodeClientId);
            this.serverAuthCodeClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            this.email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idTokenClientId, serverAuthCodeClientId, email, profile);
        }

        private static void checkSameClient(String clientId, String earlier) {
            if (clientId == null || clientId.isEmpty()) {
                throw new IllegalArgumentException("given String is empty or null");
            }
            if (earlier != null && !earlier.equals(clientId)) {
                throw new IllegalArgumentException("two different server client ids provided");
            }
        }
    }
}
