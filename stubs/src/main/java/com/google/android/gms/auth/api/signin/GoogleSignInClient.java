/*
 * Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth: its sign-in needs Google
 * Play services, which cannot run here). README: Stand-ins. getSignInIntent opens the stand-in
 * account picker (internal.SignInHubActivity), which answers with the account of the settings.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(context, SignInHubActivity.class).setAction(ACTION_SIGN_IN);
        intent.putExtra(SignInHubActivity.EXTRA_ID_TOKEN_CLIENT, options.idTokenClientId);
        intent.putExtra(SignInHubActivity.EXTRA_AUTH_CODE_CLIENT, options.serverAuthCodeClientId);
        intent.putExtra(SignInHubActivity.EXTRA_EMAIL, options.email);
        return intent;
    }
}
