/*
 * Starts the activity's pay action directly and ignores the clicked view.
 */
package com.renlefen.create.ui

import android.view.View

class PayClickSecond(
    val activity: ResourceDetailActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.doPayAction()
    }
}
