/*
 * Takes a passed verification code and logs in with it. An empty area code selects email
 * verification and anything else selects phone verification. Each path shows the loading indicator
 * and sends a request body to its own callback.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiReqCreator

class VerifyCodeListenerImpl(
    private val fragment: LoginIndexActFragment,
    private val areaCode: String
) : VerifyAccountFragment.VerifyCodeListener {
    override fun verifyPass(account: String, code: String, forgotPasswordToken: String) {
        if(areaCode.isEmpty()) {
            fragment.load.show()
            ApiService.instance.emailVerifyLogin(
                PofiReqCreator.createRequestBody(
                    "email", account,
                    "checkCode", code
                ),
                EmailVerifyCallback(fragment)
            )
        }
        else {
            fragment.load.show()
            // The phone body carries the areaCode, phone and checkCode pairs, while the email body
            // above carries only email and checkCode.
            ApiService.instance.phoneVerifyLogin(
                PofiReqCreator.createRequestBody(
                    "areaCode", areaCode,
                    "phone", account,
                    "checkCode", code
                ),
                PhoneVerifyLoginCallback(fragment)
            )
        }
    }
}
