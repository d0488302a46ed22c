/*
 * Stand-in for Google Sign-In's account picker (play-services-auth's SignInHubActivity, which
 * hands the sign-in to Google Play services; they cannot run here). README: Stand-ins.
 * Started by GoogleSignInClient.getSignInIntent(), it picks the account given by the settings and
 * finishes with it as its result:
 *   standin.google.id (default "100000000000000000001"),
 *   standin.google.email (default "google-user@gmail.com"),
 *   standin.google.name (default "Google User"),
 *   standin.google.idToken (default "standin-google-id-token"),
 *   standin.google.serverAuthCode (default "standin-google-server-auth-code"),
 *   standin.google.photoUrl (default none).
 * The ID token, server auth code and e-mail are there only when the options asked for them.
 * The setting standin.google.id=none makes the user back out (RESULT_CANCELED).
 */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.StandInAccounts;

import standin.StandInSettings;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_ID_TOKEN_CLIENT = "standin.idTokenClientId";
    public static final String EXTRA_AUTH_CODE_CLIENT = "standin.serverAuthCodeClientId";
    public static final String EXTRA_EMAIL = "standin.email";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String id = StandInSettings.get("standin.google.id", "100000000000000000001");
        if ("none".equals(id)) {
            setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS, 12501));
        } else {
            Intent result = new Intent().putExtra(EXTRA_ACCOUNT, StandInAccounts.fromSettings(id,
                    request.getStringExtra(EXTRA_ID_TOKEN_CLIENT) != null,
                    request.getStringExtra(EXTRA_AUTH_CODE_CLIENT) != null,
                    request.getBooleanExtra(EXTRA_EMAIL, false)));
            setResult(RESULT_OK, result.putExtra(EXTRA_STATUS, 0));
        }
        finish();
    }
}
