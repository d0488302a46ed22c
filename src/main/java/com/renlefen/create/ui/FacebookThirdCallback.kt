/*
 * Receives the result of a Facebook login: success, cancellation or error message.
 */
package com.renlefen.create.ui

import com.facebook.login.LoginResult

interface FacebookThirdCallback {
    fun success(facebookResult: LoginResult)
    fun cancel()
    fun error(msg: String)
}
