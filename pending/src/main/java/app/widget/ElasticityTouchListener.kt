/*
 * Forwards the down, up and cancel touch phases to the matching ElasticityUtil handlers and
 * ignores every other action.
 */
package app.widget

import android.view.MotionEvent
import android.view.View
import com.renlefen.create.widget.ElasticityUtil

class ElasticityTouchListener(private val elasticityUtil: ElasticityUtil) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                elasticityUtil.scaleDown()
            }
            MotionEvent.ACTION_UP -> {
                elasticityUtil.onTouchUp()
            }
            MotionEvent.ACTION_CANCEL -> {
                elasticityUtil.cancelTouch()
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch and click
        // handling still runs.
        return false
    }
}
