/*
 * Tells getNavigationBarHeight whether the system navigates by gestures instead of a navigation
 * bar. It reads the navigation mode the system keeps in Settings.Secure (Android 10 and later:
 * 0 three buttons, 1 two buttons, 2 gestures); a device without the setting counts as buttons.
 */
package com.fenredex.common.utils

import android.content.Context
import android.provider.Settings

object GestureUtils {
    private const val NAVIGATION_MODE = "navigation_mode"
    private const val NAVIGATION_MODE_GESTURE = 2

    /**
     * [gestureEnabled] the system is in gesture navigation
     * [checkDisplay] the display sizes must still be compared to know whether a bar is shown
     */
    class GestureBean(val gestureEnabled: Boolean, val checkDisplay: Boolean)

    @JvmStatic
    fun getGestureBean(context: Context): GestureBean {
        val mode = Settings.Secure.getInt(context.contentResolver, NAVIGATION_MODE, 0)
        // The mode setting is read directly, so there is no need to measure the display as well.
        return GestureBean(mode == NAVIGATION_MODE_GESTURE, false)
    }
}
