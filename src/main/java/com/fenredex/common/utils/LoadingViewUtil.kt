package com.fenredex.common.utils

import android.view.View
import com.renlefen.create.widget.LoadingView

/**
 * Starts the dot animation at once (no delay), restarting it if it is already pending.
 */
fun LoadingView.startLoading() {
    showDelayed(0L)
}

/**
 * Stops the dot animation, puts the dots back in place and hides the view.
 */
fun LoadingView.resetLoading() {
    resetPositions()
    visibility = View.INVISIBLE
}
