/*
 * Opens the countersign slide view only when sign info is already loaded. Its completion runs
 * CountersignDoneAction.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.widget.slideview.CountersignSlideView

class CountersignClick(private val activity: SignInActivity): (View) -> Unit {
    override fun invoke(it: View) {
        val signInfoData = activity.signInfoData
        signInfoData?.let {
            CountersignSlideView(activity, signInfoData, CountersignDoneAction(activity)).display()
        }
    }
}
