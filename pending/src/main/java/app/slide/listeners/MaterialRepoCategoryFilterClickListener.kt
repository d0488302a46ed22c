/*
 * Routes clicks on a MaterialRepoCategoryFilterSlideView by index. Index 0 dismisses the view, 1
 * runs its back action, and any other index runs the complete action.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.MaterialRepoCategoryFilterSlideView

class MaterialRepoCategoryFilterClickListener(
    private val slideView: MaterialRepoCategoryFilterSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.dismiss()
            1 -> MaterialRepoCategoryFilterSlideView.onBackClick(slideView)
            else -> MaterialRepoCategoryFilterSlideView.onCompleteClick(slideView)
        }
    }
}
