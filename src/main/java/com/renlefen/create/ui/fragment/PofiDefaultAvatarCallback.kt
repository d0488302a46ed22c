/*
 * Handles the default-avatar list response for LoginIndexActFragment. A non-empty list is loaded
 * into the default-avatar panel, which then replaces the change-avatar panel. A null or empty list
 * only shows an unsupported-location toast. The loading indicator shown before the request is
 * hidden in onComplete rather than in each branch.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultAvatarBean
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getResString

class PofiDefaultAvatarCallback(private val fragment: LoginIndexActFragment) :
    PofiNetCallback<DefaultAvatarBean>(DefaultAvatarBean::class.java) {
    override fun onSuccess(response: DefaultAvatarBean) {
        super.onSuccess(response)
        // Returning here leaves both panels as they were, so the change-avatar choices stay on
        // screen.
        if (response.d.isNullOrEmpty()) {
            ToastUtil.instance.show(getResString(R.string.curr_location_unsupport_function))
            return
        }
        fragment.run {
            defaultAvatarSlideView.setDefaultAvatarData(response.d)
            changeAvatarSlideView.hide()
            defaultAvatarSlideView.display()
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        ToastUtil.instance.showDefaultError(msg)
    }

    override fun onComplete() {
        fragment.load.dismiss()
    }
}
