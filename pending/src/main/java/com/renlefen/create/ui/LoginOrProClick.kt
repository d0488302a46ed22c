/*
 * Gates payment behind login and membership. A logged-out user is sent to LoginIndexActivity and
 * load is closed. A Pro user goes straight to doPayAction. Anyone else gets the member slide view
 * with argument 1.
 */
package com.renlefen.create.ui

import android.view.View

import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.userIsPro

class LoginOrProClick(
    val activity: ResourceDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(activity) {
            when {
                activity.isLogin().not() -> {
                    LoginIndexActivity.start(activity)
                    load.close()
                }
                activity.userIsPro() -> doPayAction()
                else -> showMemberSlideView(1)
            }
        }
    }
}
