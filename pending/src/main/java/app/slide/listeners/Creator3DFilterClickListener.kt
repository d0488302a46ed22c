/*
 * Dispatches clicks on a Creator3DFilterSlideView by kind. 0 hides it, 1 (named Reset) calls
 * onCancelClick, and every other value calls onCompleteClick.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.Creator3DFilterSlideView

/**
 * kind0 - Cancel
 * kind1 - Reset
 * other - Confirm
 */
class Creator3DFilterClickListener(
    val view: Creator3DFilterSlideView,
    val kind: Int
) : View.OnClickListener {
    companion object {
        const val Cancel=0
        const val Reset=1
    }
    override fun onClick(v: View?) {
        when(kind) {
            Cancel-> view.hide()
            Reset -> view.onCancelClick()
            else -> view.onCompleteClick()
        }
    }
}
