/*
 * Builds a bottom slide-up sheet with two download choices for the image currently shown in the
 * hosting ImagePreviewActivity, plus cancel. The original download is limited to Pro users, while
 * the ordinary download is open to everyone. setupContentView shapes the row backgrounds by screen
 * size and wires clicks that read the pager's current item from the activity's dataList and pass a
 * URL to startDownload. Show and hide reuse the shared slide animator.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.view.LayoutInflater
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.databinding.ViewImageDownloadSlideBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.ImagePreviewActivity
import com.renlefen.create.utils.ClickEventUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.userIsPro

class ImageDownLoadSlideView(
    val baseActivity: BaseActivity<*>,
    private val listener: ImageDownSlideListener
) : BaseSlideView<ViewImageDownloadSlideBinding>(
    baseActivity,
    if (isTablet()) -1 else -2,
    false,
    true
) {
    override fun getViewBinding(): ViewImageDownloadSlideBinding {
        return ViewImageDownloadSlideBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun setupContentView() {
        contentBinding.cancel.setOnClickListener { hide() }
        val cornerRadius: Float
        // The same radius rounds the title's top corners. On large screens the cancel button
        // carries the bottom corners, on phones the ordinary-download row does, and originalDown
        // always stays square.
        if (isLargeScreen()) {
            //平板模式
            cornerRadius = 16f.dpToPixels()
            contentBinding.cancel.changeBackgroundCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
            contentBinding.ordinaryDown.changeBackgroundCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
        } else {
            cornerRadius = 14f.dpToPixels()
            contentBinding.ordinaryDown.changeBackgroundCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
        }
        contentBinding.title.changeBackgroundCornerRadii(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f))
        contentBinding.originalDown.changeBackgroundCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))


        // 原图下载仅对会员开放，链接去掉参数部分
        contentBinding.originalDown.setOnClickListener {
            if (ClickEventUtil.isClickAllowed()) {
                // Both click handlers require the host to be an ImagePreviewActivity; any other
                // BaseActivity makes this cast throw.
                val activity = baseActivity as ImagePreviewActivity
                if (activity.userIsPro()) {
                    val position = activity.binding.viewPager2.currentItem
                    val url: String
                    // Everything from the first "?" on is dropped, so "img/a.png?w=300" becomes
                    // "img/a.png"; a URL without "?" is used unchanged.
                    if (activity.dataList[position].contains("?")) {
                        url = activity.dataList[position].substring(0, activity.dataList[position].indexOf("?"))
                        "originalDown $url".loggerE()
                    } else {
                        url = activity.dataList[position]
                    }
                    activity.startDownload(url)
                } else {
                    activity.showMemberSlideView(1)
                }
            }
        }

        // Unlike the original download, this passes the URL with its query string intact and makes
        // no Pro check.
        contentBinding.ordinaryDown.setOnClickListener {
            if (ClickEventUtil.isClickAllowed()) {
                val activity = baseActivity as ImagePreviewActivity
                activity.startDownload(activity.dataList[activity.binding.viewPager2.currentItem])
            }
        }
    }

    override fun showAnimation(): AnimatorSet = getSlideViewDefaultAnimator(
        true,
        contentViewHeight.toFloat(),
        slideDuration
    )

    override fun hideAnimation(): AnimatorSet = getSlideViewDefaultAnimator(
        false,
        contentViewHeight + topMargin.toInt().dpToPx(),
        slideDuration
    )

    interface ImageDownSlideListener {

    }
}
