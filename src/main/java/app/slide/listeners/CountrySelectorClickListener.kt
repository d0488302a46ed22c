package app.slide.listeners

import android.view.View
import com.renlefen.create.widget.slideview.CountrySelectorSlideView

/**
 * kind0 - Cancel
 * other - Confirm
 */
class CountrySelectorClickListener(
    val view: CountrySelectorSlideView,
    val kind: Int
) : View.OnClickListener {
    companion object {
        const val Cancel=0
    }
    /**
     * Both branches call hide(), so kind 0 (Cancel) and every other value, including the confirm
     * case, behave the same.
     */
    override fun onClick(v: View?) {
        when(kind) {
            Cancel -> view.hide()
            else -> view.hide()
        }
    }
}
