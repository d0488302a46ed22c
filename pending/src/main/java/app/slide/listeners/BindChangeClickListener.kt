/*
 * Routes a click on a BindChangeSlideView by kind: 0 hides it, 1 unbinds, and every other value
 * triggers change.
 */
package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.BindChangeSlideView

/**
 * kind0 - Hide
 * kind1 - Unbind
 * other - Change
 */
class BindChangeClickListener(
    val view: BindChangeSlideView,
    val kind: Int
) : View.OnClickListener {
    companion object {
        const val Hide=0
        const val Unbind=1
    }
    override fun onClick(v: View?) {
        when(kind) {
            Hide-> view.hide()
            Unbind -> view.onUnbindClicked()
            else -> view.onChangeClicked()
        }
    }
}
