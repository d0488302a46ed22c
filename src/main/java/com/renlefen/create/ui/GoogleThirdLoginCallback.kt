/*
 * Reports the result of a Google sign-in, either the signed-in account or an error message.
 */
package com.renlefen.create.ui

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface GoogleThirdLoginCallback {
    fun success(googleSignInAccount: GoogleSignInAccount)

    fun error(msg: String)
}
