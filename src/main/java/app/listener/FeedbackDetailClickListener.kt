/*
 * Dispatches taps on a feedback detail entry by mode: 0 opens the feedback screen for this entry,
 * 1 opens the close-feedback screen, and any other value opens the image preview with the entry's
 * files under the "urls" extra.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.renlefen.create.net.data.FeedbackDetailSignBean
import com.renlefen.create.ui.CloseFeedbackActivity
import com.renlefen.create.ui.FeedbackActivity
import com.renlefen.create.ui.PreviewImageActivity
import com.renlefen.create.ui.fragment.FeedbackDetailFragment
import com.renlefen.create.utils.jump2

class FeedbackDetailClickListener(
    val mode: Int, val response: FeedbackDetailSignBean.FeedbackBean, val fragment: FeedbackDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Modes 0 and 1 need response.id to be set, because the !! throws a
                // NullPointerException when it is null.
                FeedbackActivity.start(fragment.requireActivity(), null, response.id!!)
            }
            1 -> {
                CloseFeedbackActivity.start(fragment.requireContext(), response.id!!)
            }
            else -> {
                val intent = Intent(fragment.requireActivity(), PreviewImageActivity::class.java)
                intent.putExtra("urls", response.files)
                fragment.requireActivity().jump2(intent)
            }
        }
    }
}
