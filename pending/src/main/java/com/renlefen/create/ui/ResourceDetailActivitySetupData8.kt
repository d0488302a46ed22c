/*
 * Click handler object that forwards any View tap to the activity's doPayAction.
 */
package com.renlefen.create.ui

import android.view.View

internal class ResourceDetailActivitySetupData8(
    private val activity: ResourceDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.doPayAction()
    }
}
