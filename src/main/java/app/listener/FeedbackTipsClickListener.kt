/*
 * Button handler for the feedback tips dialog: TYPE_CANCEL and every other type alike close the
 * dialog first and then send a back press to the fragment's activity, so any button leaves the
 * feedback screen.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.fragment.FeedbackFragment
import com.renlefen.create.widget.dialog.TipsDialog

class FeedbackTipsClickListener(
    private val dialog: TipsDialog,
    private val fragment: FeedbackFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            TYPE_CANCEL -> {
                dialog.dismiss()
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                dialog.dismiss()
                fragment.requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        private const val TYPE_CANCEL = 0x0

    }
}
