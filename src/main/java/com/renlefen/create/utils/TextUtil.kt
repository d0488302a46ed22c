/*
 * Turns HTML and millisecond timestamps into display text, and looks up string resources in the
 * language saved under the "language_setting" key. clearRichText strips the markup and passes the
 * result to richText. richText rewrites video tags as img tags and posts a RichTextRunnable to the
 * view's message queue. Both resource lookups build a locale from the saved setting and read the
 * resource through a configuration context made for that locale.
 */
package com.renlefen.create.utils

import android.content.res.Configuration
import android.widget.ImageView
import android.widget.TextView
import app.richtext.RichTextRunnable
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiLanguage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * When html is null the view is cleared and onSetTextListener is never called.
 */
fun TextView.clearRichText(html: String?, onSetTextListener: (() -> Unit)?) {
    if (html == null) {
        text = ""
        return
    }
    // Opening tags, including self-closing ones such as "<br/>", are removed first, and closing
    // tags in a second pass, so "<p class=a>Hi</p>" becomes "Hi".
    val tagRegex = "<[a-zA-Z]{1,9}((?!>).)*>"
    val endTagRegex = "</[a-zA-Z]{1,9}>"
    val p = Pattern.compile(tagRegex, Pattern.CASE_INSENSITIVE)
    val m = p.matcher(html)
    val html1 = m.replaceAll("")
    val p2 = Pattern.compile(endTagRegex, Pattern.CASE_INSENSITIVE)
    val m2 = p2.matcher(html1)
    val html2 = m2.replaceAll("")
    // The stripped text still goes through richText with its default radius and download settings.
    richText(html2, onSetTextListener = onSetTextListener)
}

/**
 * A future time gives "yyyy-MM-dd HH:mm", a time from today gives only "HH:mm" such as "09:30",
 * and an earlier day gives "yyyy-MM-dd", with the time added when needTime is true.
 */
fun Long.convertTimeText(needTime: Boolean): String{
    val currentTime = System.currentTimeMillis()

    // 时间晚于当前时间，直接返回带时分的完整格式
    if (this > currentTime) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(this)
    }

    // 是否是今天
    val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentTime)
    val timeStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
    return if (todayStr == timeStr) {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        format.format(this)
    } else {
        if (needTime) SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(this)
        else timeStr
    }
}

/**
 * Zero maps to an empty string, and every other value, negative ones included, is formatted.
 */
fun Long.convertToText(pattern: String) =
    when (this) {
        0L -> ""
        else -> {
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            format.format(this)
        }
    }

fun getResString(resId: Int): String {
    // A copy is changed so the application's own configuration stays untouched.
    val configuration = Configuration(PofiApplication.instance.resources.configuration)
    // Simplified and Hong Kong Chinese both use "zh", Japanese uses "ja", and any other value, an
    // empty one included, falls back to English.
    val language = when (PofiApplication.instance.getLocalValue("language_setting", "").lowercase() ) {
        PofiLanguage.CHINESE.lang.lowercase() -> "zh"
        PofiLanguage.CHINESE_HK.lang.lowercase() -> "zh"
        PofiLanguage.JAPANESE.lang.lowercase() -> "ja"
        else -> "en"
    }

    // The region tells the Chinese variants apart as "cn" and "hk", and English gets no region.
    val region = when (PofiApplication.instance.getLocalValue("language_setting", "").lowercase() ) {
        PofiLanguage.CHINESE.lang.lowercase() -> "cn"
        PofiLanguage.CHINESE_HK.lang.lowercase() -> "hk"
        PofiLanguage.JAPANESE.lang.lowercase() -> "jp"
        else -> ""
    }
    configuration.setLocale(Locale(language, region))

    return PofiApplication.instance.createConfigurationContext(configuration).resources.getString(resId)
}

fun getResStringArray(resId: Int): Array<String> {
    val configuration = Configuration(PofiApplication.instance.resources.configuration)
    // The mapping matches getResString, so a Japanese setting resolves string arrays in Japanese.
    val language = when (PofiApplication.instance.getLocalValue("language_setting", "").lowercase() ) {
        PofiLanguage.CHINESE.lang.lowercase() -> "zh"
        PofiLanguage.CHINESE_HK.lang.lowercase() -> "zh"
        PofiLanguage.JAPANESE.lang.lowercase() -> "ja"
        else -> "en"
    }

    val region = when (PofiApplication.instance.getLocalValue("language_setting", "").lowercase() ) {
        PofiLanguage.CHINESE.lang.lowercase() -> "cn"
        PofiLanguage.CHINESE_HK.lang.lowercase() -> "hk"
        PofiLanguage.JAPANESE.lang.lowercase() -> "jp"
        else -> ""
    }
    configuration.setLocale(Locale(language, region))

    return PofiApplication.instance.createConfigurationContext(configuration).resources.getStringArray(resId)
}

fun TextView.richText(htmlSource: String?, radius: Int = 22f.dpToPixels().toInt(), canDownload: Boolean = false, iv: ImageView? = null, onSetTextListener: (() -> Unit)? = null) {
    // Video tags become img tags so they pass through the image path, where ImgTagHandler marks
    // video sources by extension.
    var html = htmlSource?.replace("<video", "<img")?.replace("video>", "img>")
    // An extra line break is added before an image that follows a break.
    html = html?.replace("<br/><img", "<br/><br/><img")
    post(RichTextRunnable(this, html, radius, canDownload, iv, onSetTextListener))
}
