/*
 * A click handler that dismisses the cache toast dialog and then shows a new caching slide built
 * from the activity.
 */
package com.renlefen.create.ui

import android.view.View
import app.ui.dialog.CacheToastDialog
import app.slide.CachingSlide

class DismissClick(val dialog: CacheToastDialog, val activity: ResourceDetailActivity) : Function1<View, Unit> {

    override fun invoke(v: View) {
        dialog.dismiss()
        CachingSlide(activity).show()
    }

}
