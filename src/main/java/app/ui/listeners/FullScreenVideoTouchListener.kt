/*
 * Routes touch events to the activity's backward handler (kind 0) or forward handler with the
 * given ElasticityUtil and flag, and returns that handler's result as whether the event was
 * consumed.
 */
package app.ui.listeners

import android.view.MotionEvent
import android.view.View

import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.widget.ElasticityUtil

import kotlin.jvm.internal.Ref

class FullScreenVideoTouchListener(val activity: FullScreenVideoActivity, val util: ElasticityUtil,
                                   val flag: Ref.BooleanRef, val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> FullScreenVideoActivity.onBackTouch(activity, util, flag, event)
            else -> FullScreenVideoActivity.onForwardTouch(activity, util, flag, event)
        }
    }
}
