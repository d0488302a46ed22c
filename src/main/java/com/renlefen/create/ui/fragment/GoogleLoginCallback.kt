/*
 * Bridges Google sign-in to the app's server. Errors hide the loader and usually toast a generic
 * notice. Success sends the account id and id token to thirdOauthLogin with type 7, and
 * GoogleOauthCallback then handles the server's reply.
 */
package com.renlefen.create.ui.fragment

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.renlefen.create.R
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.GoogleThirdLoginCallback
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString

class GoogleLoginCallback(private val fragment: LoginIndexActFragment) : GoogleThirdLoginCallback {
    override fun error(msg: String) {
        // No error toast when the message carries status 12501
        if (!msg.contains("12501")) {
            ToastUtil.instance.show(getResString(R.string.login_error_notice))
        }
        fragment.load.dismiss()
    }

    override fun success(googleSignInAccount: GoogleSignInAccount) = with(fragment) {
        // The loader stays visible here; GoogleOauthCallback hides it if the request fails.
        ApiService.instance.thirdOauthLogin(
            srcId = googleSignInAccount.id.toString(),
            srcToken = googleSignInAccount.idToken.toString(),
            unionId = googleSignInAccount.id.toString(),
            srcType = 7,
            name = null,
            callback = GoogleOauthCallback(fragment)
        )

    }
}
