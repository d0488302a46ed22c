/*
 * Handles a click by showing a coming-soon toast, then logging the n_Darkmode event; the clicked
 * view is ignored.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.utils.getResString
import app.common.ContentHelper
import app.common.ToastManager

/**
 * Implements the function type directly, so this single object fits any (View) -> Unit click
 * callback.
 */
object DarkModeClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        ToastManager.get().showToast(getResString(R.string.coming_soon))
        ContentHelper.logEvent("n_Darkmode")
    }
}
