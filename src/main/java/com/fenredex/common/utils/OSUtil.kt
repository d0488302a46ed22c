/*
 * Reads Android system properties by calling android.os.SystemProperties through reflection, and
 * derives vendor ROM version strings from them. Each version getter returns a value only when its
 * property marks that ROM, and an empty string otherwise. Every getter reads through
 * getSystemProperty, and most read the same property twice.
 */
package com.fenredex.common.utils

import android.text.TextUtils
import java.util.Locale

object OSUtil {
    private const val KEY_EMUI_VERSION_NAME = "ro.build.version.emui"
    private const val KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"
    private const val KEY_DISPLAY = "ro.build.display.id"

    @JvmStatic
    fun getSystemProperty(propName: String): String {
        var line = ""
        // Any reflection failure is printed and leaves the result empty, so callers can't tell an
        // unset property from an unreadable one.
        try {
            val p = Class.forName("android.os.SystemProperties")
            // The second argument is the default that comes back when the property is unset.
            line = p.getMethod("get", String::class.java, String::class.java)
                .invoke(p, propName, "") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return line
    }

    // 获取EMUI 版本号
    val eMUIVersion: String
        get() = if (!TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION_NAME))) getSystemProperty(
            KEY_EMUI_VERSION_NAME
        ) else ""

    // 获取flyme系统版本号
    val flymeOSVersion: String
        get() {
            val properties = getSystemProperty(KEY_DISPLAY)
            // Flyme is matched by a case-insensitive substring of the build display id, and the
            // whole display id is returned as its version.
            return if (properties.lowercase(Locale.getDefault()).contains("flyme")) {
                getSystemProperty(KEY_DISPLAY)
            } else ""
        }

    // 获取MIUI系统版本号
    val mIUIVersion: String
        get() = if (!TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME))) getSystemProperty(
            KEY_MIUI_VERSION_NAME
        ) else ""
}
