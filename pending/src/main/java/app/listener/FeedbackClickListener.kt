/*
 * Handles taps on the feedback form by mode: 0 shows the feedback slide view and hides the
 * keyboard, 1 calls uploadAndSubmit(false), 2 clears the input text, and any other value opens
 * this app's details page in system settings.
 */
package app.listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.renlefen.create.databinding.FragmentFeedbackBinding
import com.renlefen.create.ui.fragment.FeedbackFragment
import com.renlefen.create.utils.hideKeyboard
import com.renlefen.create.utils.jump2

class FeedbackClickListener(
    val fragment: FeedbackFragment, val mode: Int
) : View.OnClickListener {
    private val binding get() = fragment.binding as FragmentFeedbackBinding

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.feedbackSlideView.display()
                hideKeyboard(fragment.requireActivity().window)
            }
            1 -> {
                fragment.uploadAndSubmit(false)
            }
            2 -> {
                binding.inputContent.setText("")
            }
            else -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package:" URI tells ACTION_APPLICATION_DETAILS_SETTINGS which app's details
                // to show.
                intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                jump2(fragment.requireActivity(), intent)
            }
        }
    }
}
