/*
 * On every global layout pass, copies the measured height of the content binding's root into the
 * slide's contentViewHeight, so the value follows later resizes.
 */
package app.ui

import android.view.ViewTreeObserver
import com.fenredex.ui.widget.BaseSlideView

class SlideLayoutListener(val slide: BaseSlideView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        slide.contentViewHeight = slide.contentBinding.root.measuredHeight
    }
}
