/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth; its client is a stand-in
 * here, see GoogleSignInOptions). README: Stand-ins. The signed-in Google account: id, ID token,
 * e-mail, names, photo and server auth code; carried in the sign-in result intent.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String photoUrl;
    private final String serverAuthCode;

    GoogleSignInAccount(String id, String idToken, String email, String displayName, String givenName,
            String familyName, String photoUrl, String serverAuthCode) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
    }

    public String getId() {
        return id;
    }

    /** Null unless the options asked for an ID token. */
    public String getIdToken() {
        return idToken;
    }

    /** Null unless the options asked for the e-mail. */
    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    /** Null unless the options asked for a server auth code. */
    public String getServerAuthCode() {
        return serverAuthCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(idToken);
        out.writeString(email);
        out.writeString(displayName);
        out.writeString(givenName);
        out.writeString(familyName);
        out.writeString(photoUrl);
        out.writeString(serverAuthCode);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
