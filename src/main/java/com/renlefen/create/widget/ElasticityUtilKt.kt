/*
 * View extensions that install ElasticityUtil's press effect by routing a touch listener's down,
 * up and cancel events to it.
 */
package com.renlefen.create.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

fun View.setDefaultElasticityEffect() {
    setElasticityEffect(0.95f, 1.02f)
}

@SuppressLint("ClickableViewAccessibility")
fun View.setElasticityEffect(minScale: Float, maxScale: Float) {
    val elasticityUtil = ElasticityUtil(this, minScale, maxScale)
    // Replaces any existing touch listener. Returning false leaves the event to the view's own
    // handling, such as clicks. event.action is compared unmasked, so only these plain actions
    // match.
    this.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> elasticityUtil.onTouchDown()
            MotionEvent.ACTION_UP -> elasticityUtil.markTouchEventUp()
            MotionEvent.ACTION_CANCEL -> elasticityUtil.markTouchEventCancel()
        }
        false
    }
}
