/*
 * Handles the reply to a request that turns the sign-in reminder on or off. On success the
 * activity records the requested remind value, on error the message is shown as a toast, and the
 * loading dialog is dismissed on completion.
 */
package com.renlefen.create.ui

import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.utils.ToastUtil

class SignInRemindCallback(private val activity: SignInActivity, private val remind: Boolean) :
    PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
    override fun onSuccess(response: GlobalBean) {
        SignInActivity.updateRemindState(activity, remind)
    }

    override fun onComplete() {
        activity.loadingDialog.dismissLoading()
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.show(msg)
    }
}
