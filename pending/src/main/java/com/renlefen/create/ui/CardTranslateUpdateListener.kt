/*
 * Receives translate updates from the detail card on behalf of the activity.
 */
package com.renlefen.create.ui

import com.renlefen.create.widget.ResourceDetailCardView

class CardTranslateUpdateListener(
    private val activity: ResourceDetailActivity,
) : ResourceDetailCardView.OnTranslateUpdate {
    override fun onTranslateUpdate(translationY: Float) {
        activity.applyDragOffset(translationY)
    }
}
