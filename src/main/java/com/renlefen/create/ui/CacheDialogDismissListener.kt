/*
 * Click handler for the cache dialog's look button. It closes the dialog and then opens a new
 * caching slide view over the activity.
 */
package com.renlefen.create.ui

import android.view.View
import com.renlefen.create.widget.dialog.CacheDialog
import com.renlefen.create.widget.slideview.CachingSlideView

class CacheDialogDismissListener(
    private val dialog: CacheDialog,
    private val activity: ResourceDetailActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        CachingSlideView.showNewInstance(activity)
    }
}
