/*
 * Handles clicks for a CategoryFilterSlideView by kind: 0 hides it, 1 gives a vibration tick and
 * then hides it, and any other value confirms.
 */
package app.slide.listeners

import android.view.View
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.widget.slideview.CategoryFilterSlideView

/**
 * kind0 - Cancel
 * kind1 - Reset
 * other - Confirm
 */
class CategoryFilterClickListener(
    val view: CategoryFilterSlideView,
    val kind: Int
) : View.OnClickListener {
    companion object {
        const val Cancel=0
        const val Reset=1
    }
    override fun onClick(v: View?) {
        when(kind) {
            Cancel -> view.hide()
            Reset -> {
                // The Reset branch only vibrates and hides; it clears no filter state here.
                view.context.vibrateTick()
                view.hide()
            }
            else -> view.onConfirmClick()
        }
    }
}
