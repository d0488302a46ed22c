/*
 * Routes clicks on an ExchangeCodeResultSlideView by index. Indexes 0 and 1 dismiss the view, 2
 * requests the exchange, and any other index opens the share dialog.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView

class ExchangeCodeResultClickListener(
    private val slideView: ExchangeCodeResultSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> slideView.dismiss()
            1 -> slideView.dismiss()
            2 -> ExchangeCodeResultSlideView.requestExchange(slideView)
            else -> ExchangeCodeResultSlideView.showShareDialog(slideView)
        }
    }
}
