/*
 * Routes clicks on a FeedbackFileSlideView by index. Index 0 dismisses the view, 1 opens the photo
 * album, 2 starts a capture, and any other index opens the file explorer.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.FeedbackFileSlideView

class FeedbackFileClickListener(
    private val slideView: FeedbackFileSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.dismiss()
            1 -> FeedbackFileSlideView.onPhotoAlbumClick(slideView)
            2 -> FeedbackFileSlideView.onCaptureClick(slideView)
            else -> FeedbackFileSlideView.onExplorerClick(slideView)
        }
    }
}
