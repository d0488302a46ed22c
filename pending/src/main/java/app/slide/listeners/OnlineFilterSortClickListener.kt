/*
 * Routes clicks on an OnlineFilterSortSlideView by index. Index 0 dismisses the view without
 * feedback. Index 1 gives a vibration tick before dismissing, and any other index delegates to
 * vibrateAndDismiss.
 */
package app.slide.listeners

import android.view.View
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.widget.slideview.OnlineFilterSortSlideView

class OnlineFilterSortClickListener(
    private val slideView: OnlineFilterSortSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.dismiss()
            1 -> {
                slideView.context.vibrateTick()
                slideView.dismiss()
            }
            else -> OnlineFilterSortSlideView.vibrateAndDismiss(slideView)
        }
    }
}
