/*
 * On confirm, asks the profile-set fragment to refresh its avatar with an empty string.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.callback.ConfirmListener

class DefaultAvatarConfirmListener(private val fragment: LoginIndexActFragment) : ConfirmListener {
    override fun onConfirm() {
        fragment.profileSetFragment.refreshAvatar("")
    }
}
