/*
 * Handles the account-info reply that starts the screen: it copies the saved level and favorite
 * style onto the fragment, then starts both config requests.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.widget.MultipleStateLayout

class UserInfoCallback(private val fragment: ChangePaintStyleFragment) :
    PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
    override fun onSuccess(response: UserSelfBean) {
        super.onSuccess(response)
        fragment.apply {
            currentPaintLevel = response.data?.user?.paintLevel
            currentFavoritePaintStyle = response.data?.user?.favoritePaintStyle
            // Both requests start only after the fields are set, so the level rows and the style
            // adapter can match against the saved values.
            ApiService.instance.getDefaultConfig("user-writing-level", PaintLevelConfigCallback(this))
            loadPaintStyles()
        }
    }

    override fun onError(msg: String) {
        super.onError(msg)
        fragment.binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
    }

}
