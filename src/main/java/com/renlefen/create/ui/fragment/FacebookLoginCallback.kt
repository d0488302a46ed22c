/*
 * Bridges the Facebook SDK login result to the app's server. Cancel and error hide the loader, and
 * error also toasts a generic notice. Success sends the access token's details to thirdOauthLogin
 * with type 8, and FacebookThirdOauthCallback handles the reply.
 */
package com.renlefen.create.ui.fragment

import com.facebook.login.LoginResult
import com.renlefen.create.R
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.FacebookThirdCallback
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString

class FacebookLoginCallback(private val fragment: LoginIndexActFragment) : FacebookThirdCallback {
    override fun cancel() {
        fragment.load.dismiss()
    }

    override fun error(msg: String) {
        ToastUtil.instance.show(getResString(R.string.login_error_notice))
        fragment.load.dismiss()
    }

    override fun success(facebookResult: LoginResult) = with(fragment) {
        ApiService.instance.thirdOauthLogin(
            srcId = facebookResult.accessToken.userId,
            srcToken = facebookResult.accessToken.token,
            unionId = facebookResult.accessToken.userId,
            srcType = 8,
            name = null,
            callback = FacebookThirdOauthCallback(fragment)
        )
        // Makes the with block, and so success, evaluate to Unit.
        Unit
    }
}
