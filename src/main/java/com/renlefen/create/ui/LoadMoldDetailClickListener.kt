/*
 * Click handler that reloads the mold detail for the activity's current mold id and ignores the
 * clicked view.
 */
package com.renlefen.create.ui

import android.view.View

class LoadMoldDetailClickListener(
    private val activity: ResourceDetailActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.loadMoldDetail(activity.moldId)
    }
}
