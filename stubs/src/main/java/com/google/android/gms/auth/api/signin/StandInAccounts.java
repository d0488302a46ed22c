/*
 * Part of the stand-in for Google Sign-In (play-services-auth; see GoogleSignInOptions).
 * README: Stand-ins. Builds the account the stand-in account picker answers with, from the
 * settings it names.
 */
package com.google.android.gms.auth.api.signin;

import standin.StandInSettings;

public final class StandInAccounts {
    private StandInAccounts() {
    }

    public static GoogleSignInAccount fromSettings(String id, boolean idToken, boolean serverAuthCode, boolean email) {
        String name = StandInSettings.get("standin.google.name", "Google User");
        int space = name.lastIndexOf(' ');
        return new GoogleSignInAccount(id,
                idToken ? StandInSettings.get("standin.google.idToken", "standin-google-id-token") : null,
                email ? StandInSettings.get("standin.google.email", "google-user@gmail.com") : null,
                name,
                space > 0 ? name.substring(0, space) : name,
                space > 0 ? name.substring(space + 1) : null,
                StandInSettings.get("standin.google.photoUrl", null),
                serverAuthCode ? StandInSettings.get("standin.google.serverAuthCode", "standin-google-server-auth-code") : null);
    }
}
