/*
 * Gates payment behind login and membership. A logged-out user is sent to LoginIndexActivity and
 * load is closed. A Plus user goes straight to doPayAction. Anyone else gets the member slide view
 * with argument 2.
 */
package com.renlefen.create.ui

import android.view.View

import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.userIsPlus

class LoginOrPlusClick(
    val activity: ResourceDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        with(activity) {
            when {
                activity.isLogin().not() -> {
                    LoginIndexActivity.start(activity)
                    load.close()
                }
                activity.userIsPlus() -> doPayAction()
                else -> showMemberSlideView(2)
            }
        }
    }
}
