/*
 * Window and system-bar helpers for activities: they measure the navigation bar, hide the status
 * bar, toggle full-screen layout and icon colour, and set the status-bar colour.
 * getNavigationBarHeight(context, forceGetHeight) first checks the system's navigation mode through
 * navigationGestureEnabled. For an Activity it then consults GestureUtils and compares the real
 * display size with the usable one. Only after that does it read the framework dimen in
 * getNavigationBarHeightInternal. The toggle helpers flip systemUiVisibility bits with xor, so
 * calling one twice restores the earlier state.
 */
@file:JvmName("StatusBarUtils")

package com.fenredex.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.json.JSONException
import org.json.JSONObject

/**
 * 获取虚拟按键的高度
 */
fun getNavigationBarHeight(context: Context, forceGetHeight: Boolean): Int {
    // When the settings flag reports gestures, the result is 0 even if forceGetHeight is set.
    if (context.navigationGestureEnabled()) {
        return 0
    } else {
        var exist = true
        if (context is Activity) {
            // Gesture navigation without the extra check means no navigation bar;
            // otherwise compare the real display size with the usable one
            val gestureBean = GestureUtils.getGestureBean(context)
            exist = !(!gestureBean.checkDisplay && gestureBean.gestureEnabled)
            if (exist) {
                val display = context.windowManager.defaultDisplay
                val realDisplayMetrics = DisplayMetrics()
                display.getRealMetrics(realDisplayMetrics)
                val realHeight = realDisplayMetrics.heightPixels
                val realWidth = realDisplayMetrics.widthPixels
                val displayMetrics = DisplayMetrics()
                display.getMetrics(displayMetrics)
                val displayHeight = displayMetrics.heightPixels
                val displayWidth = displayMetrics.widthPixels
                // A positive gap in either dimension counts as a bar; a real height of 2400
                // against a usable 2270 gives a gap of 130, so exist is true.
                exist = realWidth - displayWidth > 0 || realHeight - displayHeight > 0
            }
            // With forceGetHeight the resource height is returned even when no bar was detected.
            return if (!exist && !forceGetHeight) 0 else getNavigationBarHeightInternal(context)
        }
        // Contexts that are not an Activity always give 0.
        return 0
    }
}

fun getNavigationBarHeightInternal(context: Context): Int {
    var resultId = "navigation_bar_height"
    val orientation = context.resources.configuration.orientation
    // Every orientation other than portrait, including undefined, uses the _landscape dimen name.
    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
        resultId = resultId + "_landscape"
    }
    try {
        val id = Resources.getSystem().getIdentifier(resultId, "dimen", "android")
        // getIdentifier returns 0 for an unknown name, so that case falls through to 0.
        if (id > 0) {
            val uiNavBarHeight = context.resources.getDimensionPixelSize(id)
            val sysNavBarHeight = Resources.getSystem().getDimensionPixelSize(id)
            // Convert the app-density value into system density when the system value can't be used
            return if (sysNavBarHeight < uiNavBarHeight || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && resultId != "status_bar_height") {
                val sysDensity = Resources.getSystem().displayMetrics.density
                val uiDensity = context.resources.displayMetrics.density
                // Rescales from app density to system density; 144 px at app density 3.0 with
                // system density 2.75 gives 144 * 2.75 / 3 = 132.
                val uiNavBarHeightInPixel = uiNavBarHeight * sysDensity / uiDensity
                // Rounds half away from zero instead of truncating.
                if (uiNavBarHeightInPixel >= 0) (uiNavBarHeightInPixel + 0.5f).toInt() else (uiNavBarHeightInPixel - 0.5f).toInt()
            } else {
                sysNavBarHeight
            }
        }
    } catch (e: Resources.NotFoundException) {
        // A missing resource gives 0 instead of throwing.
        return 0
    }
    return 0
}

/**
 * Returns the measured height of the decor's navigationBarBackground view, and 0 when that view is
 * absent or not VISIBLE; before layout its height is still 0.
 */
@SuppressLint("DiscouragedApi")
fun getNavigationBarHeight(decorView: View): Int {
    return if (decorView.findViewById<View>(android.R.id.navigationBarBackground) != null && decorView.findViewById<View>(
            android.R.id.navigationBarBackground
        )!!.visibility == View.VISIBLE
    ) {
        decorView.findViewById<View>(android.R.id.navigationBarBackground)!!.height
    } else {
        0
    }
}


/**
 * Builds a JSON string of Build.DEVICE and Build.MODEL on every read; a JSONException keeps
 * whatever was already put.
 */
val deviceInfo: String
    get() {
        val obj = JSONObject()
        try {
            obj.put("device", Build.DEVICE)
            obj.put("model", Build.MODEL)
        } catch (e: JSONException) {
        }
        return obj.toString()
    }

/**
 * Uses the compat insets controller when the decor view has one, and otherwise sets
 * FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS on the window.
 */
fun Activity.hideStatusBar() {
    val controller: WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(window.decorView)
    if (controller != null) {
        controller.hide(WindowInsetsCompat.Type.statusBars())
    } else {
        val params = window.attributes
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = params
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

/**
 * True only when both LAYOUT_FULLSCREEN and LAYOUT_STABLE are set, which is the pair
 * toggleFullScreen flips.
 */
fun Activity.isFullScreen() =
    window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE) ==
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)


fun Context.navigationGestureEnabled(): Boolean {
    // Reads the system's navigation mode (GestureUtils); an absent setting means not enabled.
    return GestureUtils.getGestureBean(this).gestureEnabled
}


fun Activity.setStatusBarColor(color: Int) {
    window.statusBarColor = color
}

fun Activity.toggleFullScreen() {
    val decorView = window.decorView
    val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    // xor flips each bit of the pair on its own, so if only one was set, a call swaps them and
    // isFullScreen still reads false.
    decorView.systemUiVisibility = decorView.systemUiVisibility xor option;
}

fun Activity.toggleStatusBarFontColor() {
    val decorView = window.decorView
    val option = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    // Sets or clears the light-status-bar bit, which switches the status-bar icons between dark
    // and light.
    decorView.systemUiVisibility = decorView.systemUiVisibility xor option;

}
