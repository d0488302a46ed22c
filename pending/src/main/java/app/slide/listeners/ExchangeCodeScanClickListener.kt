/*
 * Routes clicks on an ExchangeCodeScanSlideView by index. Indexes 0 and 1 dismiss the view, and
 * any other index opens the album so the user can pick an image.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView

class ExchangeCodeScanClickListener(
    private val slideView: ExchangeCodeScanSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.dismiss()
            1 -> slideView.dismiss()
            else -> ExchangeCodeScanSlideView.pickImageFromAlbum(slideView)
        }
    }
}
