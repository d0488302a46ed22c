/*
 * Debounces clicks app-wide. Every call, even a rejected one, resets the shared timestamp, so taps
 * under 500 ms apart all stay blocked.
 */
package com.renlefen.create.utils

object ClickEventUtil {

    @JvmField
    var lastClickTime = 0L

    fun isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isAllowed = (currentTime - lastClickTime) >= 500
        lastClickTime = currentTime
        return isAllowed
    }
}
