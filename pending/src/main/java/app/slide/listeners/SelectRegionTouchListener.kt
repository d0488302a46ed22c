/*
 * Forwards every touch on a view to SelectRegionSlideView.onLetterTouch, together with state kept
 * outside the listener. startCoord and touchState are Ref holders, so what one event writes is
 * seen by the next event and by whoever created the refs.
 */
package app.slide.listeners

import android.view.MotionEvent
import android.view.View
import com.renlefen.create.databinding.SelectRegionSlideViewBinding
import com.renlefen.create.widget.slideview.SelectRegionSlideView
import kotlin.jvm.internal.Ref

class SelectRegionTouchListener(
    private val startCoord: Ref.FloatRef,
    private val binding: SelectRegionSlideViewBinding,
    private val threshold: Float,
    private val slideView: SelectRegionSlideView,
    private val touchState: Ref.IntRef
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        SelectRegionSlideView.onLetterTouch(
            startCoord,
            binding,
            threshold,
            slideView,
            touchState,
            event
        )
        // Returning true consumes each event, so the view keeps getting the move and up events
        // that follow a down.
        return true
    }
}
