/*
 * Runs one of several deferred UI actions, chosen by an integer type, against a target object that
 * is cast to match that type. Pairing a type with the wrong kind of target throws a
 * ClassCastException. Type 2 does the most work: it works out the detail screen's edges from the
 * screen size, the navigation bar and the header size. It then stores them on the activity, passes
 * them to the detail card and finally loads the detail.
 */
package androidx.activity

import android.content.res.Resources
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import b5.CrashGuard
import com.google.android.exoplayer2.ui.ControlView
import com.renlefen.create.ui.ResourceDetailActivity
import app.listeners.ResourceDetailScrollListener
import app.ui2.LoginPhoneFragment
import app.common.ScreenUtils
import t4.Logger2
import v4.NavigationSettings

/**
 * Values 0, 1 and 2 have their own branches; every other value goes to the LoginPhoneFragment
 * branch.
 */
class ActionRunnable(
    val target: Any,
    val type: Int,
): Runnable {
    override fun run() {
        when(type){
            0 -> {
                DrawnReporter.runReport(target as DrawnReporter)
            }
            1 -> {
                (target as ControlView).refresh()
            }
            2 -> {

                val target = target as ResourceDetailActivity

                val minBottomEdge = (ScreenUtils.getScreenHeight(target) - ScreenUtils.dpToPx(90f))

                // Key of the global setting that reports whether the navigation bar is hidden
                var navigationKey: String? = null
                // When CrashGuard flags NavigationSettings the key lookup is skipped, and a thrown
                // error also leaves the key null.
                if (!CrashGuard.isCrashing(NavigationSettings::class.java)) {
                    try {
                        navigationKey = NavigationSettings.navigationSettingKey()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, NavigationSettings::class.java)
                    }
                }

                val resources = target.resources
                val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

                // The default of 0 means the bar counts as shown when the setting has no value.
                val navigationHidden = Settings.Global.getInt(target.contentResolver, navigationKey, 0) != 0

                var navigationHeight = 0

                if(!navigationHidden){
                    val navView = target.findViewById<View>(android.R.id.navigationBarBackground)
                    val visibility = navView?.visibility

                    // Height is counted only when the bar's background view exists, is not GONE or
                    // INVISIBLE, and the system dimen resolves.
                    navigationHeight = if(navView!=null && visibility!=View.GONE && visibility!= View.INVISIBLE){
                        if (resourceId > 0) {
                            resources.getDimensionPixelSize(resourceId)
                        } else 0
                    }else
                        0

                }

                 // For example, with a 2000px screen, dpToPx(90f) giving 270 and a 126px bar, the
                 // edge is 1604.
                 target.minBottomEdge = minBottomEdge - navigationHeight

                Logger2.log("binding.cl.height ${target.binding.header.height}")
                Logger2.log("binding.cl.width.toFloat()/9 * 16 ${(target.binding.header.width.toFloat()/9) * 16}")
                Logger2.log("minBottomEdge ${target.minBottomEdge}")

                // Keep the bottom edge within a 9:16 area of the header
                if(target.binding.header.height>(target.binding.header.width.toFloat()/9) * 16) target.minBottomEdge = Math.min(target.minBottomEdge, (target.binding.header.width.toFloat()/9) * 16 - ScreenUtils.dpToPx(22f))

                Logger2.log("minBottomEdge ${target.minBottomEdge} ${ScreenUtils.getScreenHeight(target)} ${target.binding.topBar.measuredHeight}")

                // The top edge sits 22dp short of the screen width, and the expanded edge is half
                // of it.
                target.maxTopEdge = Resources.getSystem().displayMetrics.widthPixels - ScreenUtils.dpToPx(22f)
                target.expandedEdge = target.maxTopEdge/2

                target.onScrollOffset(target.maxTopEdge)

                val progress = target.binding.progressIndicator

                val progressParams: ConstraintLayout.LayoutParams = target.binding.progressIndicator.layoutParams as ConstraintLayout.LayoutParams

                // Places the progress indicator 11dp above the top edge.
                progressParams.setMargins(0, (target.maxTopEdge - ScreenUtils.dpToPx(11f)).toInt(),0,0)

                progress.layoutParams = progressParams

                // The card receives minBottomEdge only after the 9:16 clamp, so this block must
                // follow that step.
                target.binding.detailCard.apply {
                    minTopEdge = target.getTopOffset()
                    minBottomEdge =  target.minBottomEdge
                    centerEdge = target.maxTopEdge
                    threshold = target.expandedEdge
                    updateChange = ResourceDetailScrollListener(target)
                }

                target.loadDetail(target.moldId)
            }
            else -> {
                val target = target as LoginPhoneFragment
                // measuredWidth is 0 until the view has been measured, so this only records a real
                // width after layout.
                target.areaLayoutWidth = target.binding.rootCl.measuredWidth
            }
        }
    }
}
