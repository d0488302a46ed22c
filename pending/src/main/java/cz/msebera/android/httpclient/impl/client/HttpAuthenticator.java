/*
 * Decides from a response's authentication challenges whether to retry with authentication, and
 * updates the shared AuthState in place. The method b reads the challenge map from the strategy
 * and then branches on the state's current protocol ordinal. It either keeps the current scheme
 * and moves to HANDSHAKE, records FAILURE through the strategy, or asks the strategy for a new
 * queue of auth options and moves to CHALLENGED.
 */
package cz.msebera.android.httpclient.impl.client;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.auth.AuthProtocolState;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;
import cz.msebera.android.httpclient.client.AuthenticationStrategy;
import cz.msebera.android.httpclient.extras.HttpClientAndroidLog;
import cz.msebera.android.httpclient.message.BasicHttpResponse;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

@Deprecated
public class HttpAuthenticator extends cz.msebera.android.httpclient.impl.auth.HttpAuthenticator {

    public HttpAuthenticator(HttpClientAndroidLog log) {
        super(log);
    }

    /**
     * Returns true only when the state has just been set to HANDSHAKE or CHALLENGED. Every other
     * path returns false, including an empty challenge map and a MalformedChallengeException.
     */
    public final boolean b(
            final HttpHost host,
            final BasicHttpResponse response,
            final AuthenticationStrategy authStrategy,
            final AuthState authState,
            final HttpContext context) {

        try {
            this.a.getClass();
            final Map<String, Header> challenges = authStrategy.d(response);
            if (challenges.isEmpty()) {
                return false;
            }
            final AuthScheme authScheme = authState.b;
            // Dispatch on the ordinal of the current protocol state
            switch (authState.a.ordinal()) {
                case 3:
                    return false;
                case 4:
                    authState.a();
                    break;
                // Ordinals 1 and 2 have no break. With a scheme present they fall into the case 0
                // block and reuse that scheme; with none they record failure.
                case 1:
                case 2:
                    if (authScheme == null) {
                        authStrategy.a(host, context);
                        authState.a();
                        authState.a = AuthProtocolState.FAILURE;
                        return false;
                    }
                case 0:
                    if (authScheme != null) {
                        // The lookup key is the scheme's g() lowercased with Locale.ROOT, so a
                        // name of "Basic" can only match the map key "basic".
                        final String id = authScheme.g()
                                .toLowerCase(Locale.ROOT);
                        final Header challenge = (Header) challenges.get(id);
                        if (challenge != null) {
                            authScheme.b(challenge);
                            if (authScheme.c()) {
                                // Scheme already complete: treat the new challenge as a failure
                                authStrategy.a(host, context);
                                authState.a();
                                authState.a = AuthProtocolState.FAILURE;
                                return false;
                            }
                            authState.a = AuthProtocolState.HANDSHAKE;
                            return true;
                        }
                        // No challenge for the current scheme: fall back to the offered ones
                        authState.a();
                    }
                    break;
                default:
                    break;
            }
            // Reached for ordinal 4, when the response has no challenge for the current scheme,
            // and when no scheme was set. A null or empty option list ends with false.
            final LinkedList authOptions = authStrategy.c(challenges, host, response, context);
            if (authOptions != null && !authOptions.isEmpty()) {
                authState.a = AuthProtocolState.CHALLENGED;
                Args.c(authOptions, "Queue of auth options");
                authState.d = authOptions;
                // Clearing b and c means no earlier scheme is kept next to the new option queue.
                authState.b = null;
                authState.c = null;
                return true;
            }
            return false;
        } catch (MalformedChallengeException ex) {
            this.a.getClass();
            authState.a();
            return false;
        }
    }

    public HttpAuthenticator() {
    }
}
