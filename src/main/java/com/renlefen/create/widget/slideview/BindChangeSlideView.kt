/*
 * Presents a confirmation sheet with a title and change-bind, unbind and cancel buttons, sliding
 * in and out with the shared default animator. Every button hides the sheet first; change and
 * unbind then call the matching OnChangeBindListener method, while cancel only hides. The sheet
 * fills the height on tablets and wraps its content elsewhere, closes on outside clicks and shows
 * a mask.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.databinding.ChangeBindSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet

class BindChangeSlideView(baseActivity: BaseActivity<*>, private val title: String, private val listener: OnChangeBindListener) :
    BaseSlideView<ChangeBindSlideViewBinding>(
        baseActivity, if (isTablet()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, true, true,
    ) {
    override fun getViewBinding(): ChangeBindSlideViewBinding
        = ChangeBindSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun hideAnimation(): AnimatorSet {
        // Ends at contentViewHeight plus the topMargin term, further than the show animation's
        // starting offset of contentViewHeight.
        return getSlideViewDefaultAnimator(false, contentViewHeight + topMargin.toInt().dpToPx(), slideDuration)
    }

    override fun onShown() {
        // The title is reapplied each time the sheet is shown, from the value given at
        // construction.
        contentBinding.title.text = title
    }

    override fun setupContentView() {
        contentBinding.cancel.setOnClickListener { onCancelClicked() }
        contentBinding.changeBind.setOnClickListener { onChangeClicked() }
        contentBinding.unbind.setOnClickListener { onUnbindClicked() }

        // Each array holds eight radii. The title gets rounding in its first four values and
        // cancel in its last four, while the middle buttons stay square, so on large screens the
        // four views read as one block with 16 dp outer corners.
        if (isLargeScreen()) {
            contentBinding.title.changeBackgroundCornerRadii(
                floatArrayOf(
                    16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 16.dpToPx(),
                    0f, 0f, 0f, 0f,
                )
            )
            contentBinding.changeBind.changeBackgroundCornerRadii(
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f,
                )
            )
            contentBinding.unbind.changeBackgroundCornerRadii(
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f,
                )
            )
            contentBinding.cancel.changeBackgroundCornerRadii(
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    16.dpToPx(), 16.dpToPx(), 16.dpToPx(), 16.dpToPx(),
                )
            )
        } else {
            // On smaller screens the title-to-unbind group gets 14 dp at its two ends. Cancel is
            // rounded on all eight values and stands as a separate block.
            contentBinding.title.changeBackgroundCornerRadii(
                floatArrayOf(
                    14.dpToPx(), 14.dpToPx(), 14.dpToPx(), 14.dpToPx(),
                    0f, 0f, 0f, 0f,
                )
            )
            contentBinding.changeBind.changeBackgroundCornerRadii(
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f,
                )
            )
            contentBinding.unbind.changeBackgroundCornerRadii(
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    14.dpToPx(), 14.dpToPx(), 14.dpToPx(), 14.dpToPx(),
                )
            )
            contentBinding.cancel.changeBackgroundCornerRadii(
                floatArrayOf(
                    14.dpToPx(), 14.dpToPx(), 14.dpToPx(), 14.dpToPx(),
                    14.dpToPx(), 14.dpToPx(), 14.dpToPx(), 14.dpToPx(),
                )
            )
        }
    }

    override fun showAnimation(): AnimatorSet {
        return getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    private fun onCancelClicked() {
        hide()
    }

    private fun onChangeClicked() {
        // hide() runs before the listener, so the sheet is already closing when the caller reacts.
        hide()
        listener.onChange()
    }

    private fun onUnbindClicked() {
        hide()
        listener.onUnbind()
    }

    interface OnChangeBindListener {
        fun onChange()

        fun onUnbind()
    }
}
