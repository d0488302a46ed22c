/*
 * One Runnable carries a target and an argument and performs one UI action picked by mode. Several
 * modes read positions or sizes, such as a layout's top, so they give useful values only after
 * layout has run. Both fields are untyped, and each mode casts them to the pair it expects,
 * throwing ClassCastException on a mismatch.
 */
package app.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.renlefen.create.databinding.ExchangeCodeResultSlideViewBinding
import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding
import com.renlefen.create.databinding.RepoTabViewBinding
import com.renlefen.create.databinding.SelectRegionSlideViewBinding
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.ProgressIndicator
import com.renlefen.create.widget.RepoTabView
import com.renlefen.create.widget.ToolbarView
import com.renlefen.create.widget.dialog.CacheDialog
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView
import com.renlefen.create.widget.slideview.SelectRegionSlideView
import java.util.ArrayList
import com.renlefen.create.net.data.RegionDataNew

class ViewActionRunnable(
    private val mode: Int, private val target: Any,
    private val argument: Any
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                (target as LinearProgressIndicator).setIndicatorColor((argument as ProgressIndicator).indicatorColor)
            }
            1 -> {
                // The target animator is always started before the argument animator.
                val oldValueAnimator = target as ValueAnimator
                val newValueAnimator = argument as ValueAnimator
                oldValueAnimator.start()
                newValueAnimator.start()
            }
            2 -> {
                RepoTabView.onTitlesLaidOut(target as RepoTabView, argument as RepoTabViewBinding)
            }
            3 -> {
                ToolbarView.checkLeftTextFit(target as ToolbarView, argument as Rect)
            }
            4 -> {
                val cacheDialog = target as CacheDialog
                val context = argument as Activity
                // Dismiss runs only while the dialog is showing and the activity is not finishing,
                // so a hidden dialog or a finishing activity is left alone.
                if (cacheDialog.isShowing && !context.isFinishing) {
                    cacheDialog.dismiss()
                }
            }
            // The top margin copies contentLayout's current top, which is 0 until the binding's
            // views are laid out.
            5 -> {
                (target as ExchangeCodeResultSlideView).topMargin = (argument as ExchangeCodeResultSlideViewBinding).contentLayout.top.toFloat()
            }
            6 -> {
                (target as ExchangeCodeScanSlideView).topMargin = (argument as ExchangeCodeScanSlideViewBinding).contentLayout.top.toFloat()
            }
            7 -> {
                val countrySlideView = target as SelectRegionSlideView
                val selectRegionSlideViewBinding = argument as SelectRegionSlideViewBinding
                // The margin is set first, and then the state layout switches to LOADING.
                countrySlideView.topMargin = selectRegionSlideViewBinding.multiply.top.toFloat()
                selectRegionSlideViewBinding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
            }
            else -> {
                // Every mode above 7 lands here, and the list is passed on unchecked as
                // ArrayList<*>.
                SelectRegionSlideView.showCountryList(target as SelectRegionSlideView, argument as ArrayList<RegionDataNew>)
            }
        }
    }
}
