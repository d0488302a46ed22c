/*
 * Click handler that opens the assignment centre from the sign-in screen.
 */
package com.renlefen.create.ui

import android.view.View

class OpenAssignmentCenterClick(private val activity: SignInActivity): (View) -> Unit {
    override fun invoke(p1: View) {
        AssignmentCenterActivity.start(activity)
    }
}
