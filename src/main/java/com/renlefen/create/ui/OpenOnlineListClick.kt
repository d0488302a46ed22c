/*
 * Click handler that opens the online list screen from the sign-in screen.
 */
package com.renlefen.create.ui

import android.view.View

class OpenOnlineListClick(private val activity: SignInActivity): (View) -> Unit {
    override fun invoke(p1: View) {
        OnlineListActivity.start(activity)
    }
}
