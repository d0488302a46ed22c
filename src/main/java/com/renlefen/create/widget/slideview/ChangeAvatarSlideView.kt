/*
 * Presents a card-style sheet of avatar choices (take a photo, pick from the album, or use the
 * default avatar) and reports the choice through ChangeAvatarSlideListener. getViewBinding builds
 * the binding by hand from the inflated layout. setupContentView rounds the rows to suit the
 * screen and wires their clicks, and both animations come from getSlideViewDefaultAnimator. Cancel
 * is the only control here that calls hide(); the three options only call the listener.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.R
import com.renlefen.create.databinding.ChangeAvatarSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet

/**
 * shapeType is -1 on tablets and -2 otherwise, fixed once at construction from isTablet(). The
 * corner rounding below depends on isLargeScreen() instead.
 */
class ChangeAvatarSlideView(
    baseActivity: BaseActivity<*>, private val listener: ChangeAvatarSlideListener
) : BaseSlideView<ChangeAvatarSlideViewBinding>(
    baseActivity,
    contentHeight = if (isTablet()) {
        ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        ViewGroup.LayoutParams.WRAP_CONTENT
    },
    needMask = true
) {

    override fun getViewBinding(): ChangeAvatarSlideViewBinding {
        // Inflates without a parent, then looks up five required TextViews by id in this order:
        // cancel, capture photo, photo album, default avatar, title. The first one missing throws
        // a NullPointerException that names its resource. If all five are found, the root is cast
        // to LinearLayout and the binding is built from them.
        val view = LayoutInflater.from(context).inflate(R.layout.change_avatar_slide_view, null, false)
        val id = R.id.cancel
        val textView = ViewBindings.findChildViewById<TextView>(view, id)
        if (textView != null) {
            val id2 = R.id.capture_photo
            val textView2 = ViewBindings.findChildViewById<TextView>(view, id2)
            if (textView2 != null) {
                val id3 = R.id.photo_album
                val textView3 = ViewBindings.findChildViewById<TextView>(view, id3)
                if (textView3 != null) {
                    val id4 = R.id.pofi_default_avatar
                    val textView4 = ViewBindings.findChildViewById<TextView>(view, id4)
                    if (textView4 != null) {
                        val id5 = R.id.title
                        val textView5 = ViewBindings.findChildViewById<TextView>(view, id5)
                        if (textView5 != null) {
                            return ChangeAvatarSlideViewBinding((view as LinearLayout), textView, textView2, textView3, textView4, textView5)
                        }
                        else {
                            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id5)}")
                        }
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id4)}")
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id3)}")
                }
            }
            else {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id2)}")
            }
        }
        else {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
    }

    override fun hideAnimation(): AnimatorSet {
        // Passes false with contentViewHeight plus dpToPxInt of topMargin as the distance. Showing
        // passes true with just contentViewHeight.
        return this.getSlideViewDefaultAnimator(false, contentViewHeight + topMargin.toInt().dpToPx(), slideDuration)
    }

    override fun setupContentView() {
        contentBinding.cancel.setOnClickListener { hide() }
        // btnRadiusPx is used only in the branch for screens that are not large.
        val btnRadiusPx = 14.dpToPx().toFloat()
        // On large screens, 16 dp radii go on the title's first four values and on cancel's last
        // four, and the photo album row is left with all eight at zero.
        if (isLargeScreen()) {
            val largeRadiusPx = 16.dpToPx().toFloat()
            contentBinding.title.changeBackgroundCornerRadii(
                largeRadiusPx, largeRadiusPx, largeRadiusPx, largeRadiusPx,
                0f, 0f, 0f, 0f
            )
            contentBinding.cancel.changeBackgroundCornerRadii(
                0f, 0f, 0f, 0f,
                largeRadiusPx, largeRadiusPx, largeRadiusPx, largeRadiusPx
            )
            contentBinding.photoAlbum.changeBackgroundCornerRadii(
                0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f
            )
        } else {
            // Otherwise 14 dp is used. The title takes it on its first four values and the photo
            // album on its last four, while cancel is rounded on all eight, so it stands as a
            // separate piece.
            contentBinding.title.changeBackgroundCornerRadii(
                btnRadiusPx, btnRadiusPx, btnRadiusPx, btnRadiusPx,
                0f, 0f, 0f, 0f
            )
            contentBinding.cancel.changeBackgroundCornerRadii(
                btnRadiusPx, btnRadiusPx, btnRadiusPx, btnRadiusPx,
                btnRadiusPx, btnRadiusPx, btnRadiusPx, btnRadiusPx
            )
            contentBinding.photoAlbum.changeBackgroundCornerRadii(
                0f, 0f, 0f, 0f,
                btnRadiusPx, btnRadiusPx, btnRadiusPx, btnRadiusPx,
            )
        }
        // The default avatar and capture photo rows get zero radii on every screen size.
        contentBinding.pofiDefaultAvatar.changeBackgroundCornerRadii(
            0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f
        )
        contentBinding.capturePhoto.changeBackgroundCornerRadii(
            0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f
        )
        contentBinding.capturePhoto.setOnClickListener {
            listener.onCapturePhotoSelected()
        }
        contentBinding.photoAlbum.setOnClickListener {
            listener.onPhotoAlbumSelected()
        }
        contentBinding.pofiDefaultAvatar.setOnClickListener {
            listener.onDefaultAvatarSelected()
        }
    }

    override fun showAnimation(): AnimatorSet {
        return this.getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)
    }

    // Callback for the three option rows. Each method is called with no argument straight from the
    // matching row's click listener, so it fires again on every tap.
    interface ChangeAvatarSlideListener {

        fun onCapturePhotoSelected()

        fun onPhotoAlbumSelected()

        fun onDefaultAvatarSelected()
    }
}
