/*
 * Routes clicks on an ImageDownLoadSlideView by index. Index 0 dismisses the view, 1 downloads the
 * original image, and any other index runs the ordinary download.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.ImageDownLoadSlideView

class ImageDownLoadClickListener(
    private val slideView: ImageDownLoadSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.dismiss()
            1 -> ImageDownLoadSlideView.onOriginalDownClick(slideView)
            else -> ImageDownLoadSlideView.onOrdinaryDownClick(slideView)
        }
    }
}
