/*
 * Builds a bottom slide-up sheet that offers up to three file sources (photo album, camera
 * capture, file explorer) plus a cancel button. Each choice is forwarded to a
 * FeedbackFileSlideListener, and cancel hides the sheet. setupContentView wires the clicks and
 * shapes the title and cancel backgrounds, then calls refreshList to work out which option rows
 * are visible and which one gets the rounded bottom. setCamera and setExplorerFile toggle rows
 * after setup and re-run refreshList so the rounding follows the new last visible row. Show and
 * hide use the shared slide animator with different travel distances.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.show
import com.renlefen.create.databinding.FeedbackFileSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet

/**
 * capturePhoto is read only once, in setupContentView, so changing it afterwards has no effect on
 * the sheet; setCamera is the way to toggle the capture row later.
 */
class FeedbackFileSlideView(
    baseActivity: BaseActivity<*>,
    private val listener: FeedbackFileSlideListener,
    var capturePhoto: Boolean = false
) : BaseSlideView<FeedbackFileSlideViewBinding>(
    baseActivity,
    if (isTablet()) -1 else -2,
    false,
    true
) {

    /**
     * Holds the visible option rows in top-to-bottom order; it is cleared and rebuilt on every
     * refreshList call, so entries never pile up across calls.
     */
    val list = arrayListOf<TextView>()

    override fun getViewBinding(): FeedbackFileSlideViewBinding {
        return FeedbackFileSlideViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun setupContentView() {
        contentBinding.cancel.setOnClickListener { hide() }
        // On large screens the title rounds only its top corners and cancel only its bottom ones.
        // On phones cancel is rounded on all four corners, and refreshList gives the bottom
        // rounding to the last option row instead.
        if (isLargeScreen()) {
            //平板模式
            //顶部圆角
            contentBinding.title.changeBackgroundCornerRadii(
                floatArrayOf(
                    16.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx(),
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
            contentBinding.cancel.changeBackgroundCornerRadii(
                floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    16.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx()
                )
            )
        } else {
            contentBinding.title.changeBackgroundCornerRadii(
                floatArrayOf(
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx(),
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
            contentBinding.cancel.changeBackgroundCornerRadii(
                floatArrayOf(
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx(),
                    14.dpToPx()
                )
            )
        }


        // The capture row is only made visible here, never hidden, and here its listener is
        // attached only when the flag is true; setCamera attaches it as well.
        if (capturePhoto) {
            contentBinding.capturePhoto.show()
            contentBinding.capturePhoto.setOnClickListener { listener.onCaptureClick() }
        }
        contentBinding.photoAlbum.setOnClickListener { listener.onPhotoAlbumClick() }
        contentBinding.explorerFile.setOnClickListener { listener.onExplorerClick() }

        refreshList()
    }

    /**
     * 非平板模式下，只有最后一个可见选项带底部圆角
     */
    fun refreshList() {
        list.clear()
        // The checks follow the on-screen order, so the last entry in the list is the bottom-most
        // visible row.
        if (contentBinding.photoAlbum.visibility == View.VISIBLE) {
            list.add(contentBinding.photoAlbum)
        }
        if (contentBinding.capturePhoto.visibility == View.VISIBLE) {
            list.add(contentBinding.capturePhoto)
        }
        if (contentBinding.explorerFile.visibility == View.VISIBLE) {
            list.add(contentBinding.explorerFile)
        }

        // Phone example: album and explorer visible, capture gone, so the list is [album,
        // explorer]; explorer gets 14dp bottom corners and album stays square. On large screens
        // every row is square, and with no visible rows the loop does nothing.
        list.forEachIndexed { index, view ->
            if (isLargeScreen()) {
                view.changeBackgroundCornerRadii(
                    floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                )
            } else {
                if (index == list.size - 1) {
                    //设置底部圆角
                    view.changeBackgroundCornerRadii(
                        floatArrayOf(
                            0f,
                            0f,
                            0f,
                            0f,
                            14.dpToPx(),
                            14.dpToPx(),
                            14.dpToPx(),
                            14.dpToPx()
                        )
                    )
                } else {
                    view.changeBackgroundCornerRadii(
                        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                    )
                }
            }
        }
    }

    fun setCamera(value: Boolean) {
        contentBinding.capturePhoto.visibility = if (value) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A sheet built with capturePhoto false has no listener on the row yet.
        contentBinding.capturePhoto.setOnClickListener { listener.onCaptureClick() }
        // Re-run so the bottom rounding moves to whichever row is now last.
        refreshList()
    }

    fun setExplorerFile(value: Boolean) {
        contentBinding.explorerFile.visibility = if (value) {
            View.VISIBLE
        } else {
            View.GONE
        }
        refreshList()
    }

    override fun showAnimation(): AnimatorSet = getSlideViewDefaultAnimator(
        true,
        contentViewHeight.toFloat(),
        slideDuration
    )

    /**
     * The hide distance adds topMargin, truncated to a whole number and converted from dp, to the
     * show distance; for example, a topMargin of 12.7 counts as 12 dp.
     */
    override fun hideAnimation(): AnimatorSet = getSlideViewDefaultAnimator(
        false,
        contentViewHeight + topMargin.toInt().dpToPx(),
        slideDuration
    )

    interface FeedbackFileSlideListener {

        fun onCaptureClick()

        fun onPhotoAlbumClick()

        fun onExplorerClick()
    }
}
