/*
 * Receives the Facebook share result: success and error are logged through loggerE, and a
 * cancelled share does nothing.
 */
package com.renlefen.create.adapter

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.renlefen.create.utils.loggerE

class ShareFacebookCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
        "shareFacebook onSuccess $result".loggerE()
    }

    override fun onCancel() { }

    override fun onError(error: FacebookException) {
        "shareFacebook onError $error".loggerE()
    }

}
