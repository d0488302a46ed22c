/*
 * Work posted for the feedback form, chosen by mode. Mode 0 sizes the square add-file tile from
 * the smaller screen dimension. Mode 1 reveals the inner title and limits the bottom view's
 * margin. Mode 2 shows upload progress with the error count, and mode 3 calls
 * uploadAndSubmit(true). Other modes hide the loader and show an upload-failed toast.
 */
package app.listener

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenredex.common.utils.min
import com.fenredex.common.utils.getScreenHeight
import com.fenredex.common.utils.getScreenWidth
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentFeedbackBinding
import com.renlefen.create.ui.fragment.FeedbackFragment
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString

class FeedbackLayoutRunnable(
    val fragment: FeedbackFragment, val mode: Int
) : Runnable {
    private val binding get() = fragment.binding as FragmentFeedbackBinding

    override fun run() {
        when (mode) {
            0 -> {
                val screenSize = min(getScreenWidth(), getScreenHeight())
                // Example: for 1080px at density 3, (1080 − 180) / 2 − 360 = 90, and 90 / 5 gives
                // an imageSize of 18px, which is used for both width and height.
                fragment.imageSize =
                    (((screenSize - 60f.dpToPx()) / 2.0f - 120f.dpToPx()) / 5.0f).toInt()
                val layoutParams = binding.addFile.layoutParams
                layoutParams.height = fragment.imageSize
                layoutParams.width = fragment.imageSize
                binding.addFile.layoutParams = layoutParams
            }
            1 -> {
                val isVisible = binding.innerTitle.isVisible
                // The title is animated in and the keyboard layout is adjusted only while the
                // title is hidden, so later runs do not repeat the animation.
                if (!isVisible) {
                    binding.innerTitle.show()
                    fragment.adjustLayoutForKeyboard()
                }
                // The !! throws if bottomView is absent. Params that are missing or not margin
                // params count as 0 and are left unchanged. The replacement params are cast to
                // ConstraintLayout.LayoutParams, so bottomView must sit in a ConstraintLayout.
                val layoutParams =
                    binding.bottomView!!.layoutParams as? ViewGroup.MarginLayoutParams
                // Caps the bottom margin at 94dp
                if ((layoutParams?.bottomMargin ?: 0) > 94.0f.dpToPx().toInt()) {
                    binding.bottomView?.let {
                        val params = it.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = 94.0f.dpToPx().toInt()
                        it.layoutParams = params
                    }
                }
            }
            2 -> {
                fragment.load.setProgress(fragment.uploadErrorCount)
            }
            3 -> {
                fragment.uploadAndSubmit(true)
            }
            4 -> {
                fragment.load.dismiss()
                ToastUtil.instance
                    .showDefaultError(getResString(R.string.file_upload_failed))
            }
            else -> {
                fragment.load.dismiss()
                ToastUtil.instance
                    .showDefaultError(getResString(R.string.file_upload_failed))
            }
        }
    }
}
