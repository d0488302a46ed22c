/*
 * Handles taps on the payment confirmation screen by mode: 0 goes back, 1 shows a rich-text slide
 * view for the "app-purchase-policy" key, and any other value runs
 * PayConfirmFragment.preCheckOrderPrice on the fragment.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.PayConfirmFragment
import com.renlefen.create.widget.slideview.RichTextSlideView

class PayConfirmClickListener(
    val fragment: PayConfirmFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                // The cast requires the host activity to be a BaseActivity, or a
                // ClassCastException is thrown.
                RichTextSlideView.showNewInstance(
                    fragment.requireActivity() as BaseActivity<*>,
                    "app-purchase-policy"
                )
            }
            else -> {
                PayConfirmFragment.preCheckOrderPrice(fragment)
            }
        }
    }
}
