/*
 * Gathers standalone string helpers for searching, splitting, validating, span-aware formatting,
 * rendering epoch-millisecond dates and reading URL query parameters. They share no state; the
 * default-locale SpannableFormat delegates to the Locale overload, and convertTimeText picks the
 * pattern that convertToText renders.
 */
package com.fenredex.common.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returns the position of the index-th (1-based) occurrence of str, or -1 if index is outside
 * 1..length or there are too few occurrences. Each loop step cuts curStr just past the match and
 * adds that cut to num, so num-1 is the absolute position; e.g. "a.b.c" with "." and index 2 gives
 * num 2, then 4, and returns 3.
 */
fun String.indexOfIndex(str: String, index: Int, ignoreCase: Boolean): Int {
    if (index > this.length || index < 1) {
        return -1
    } else if (index == 1) {
        return indexOf(str, ignoreCase = ignoreCase)
    } else {
        var i = 0
        var num = 0
        var curStr = this
        while (i != index) {
            val temp = curStr.indexOf(str, ignoreCase = ignoreCase)
            if (temp == -1)
                return -1
            curStr = curStr.substring(temp + 1, curStr.length)
            num += temp + 1
            i++
        }
        return num - 1
    }
}

/**
 * 切割
 */
fun splitTargetContent(str: String, splitFlag: String): List<String> =
    if (str.isBlank()) emptyList()
    else
        str.split(splitFlag).map { it.split(splitFlag) }.flatten().map { it.trim() }

/**
 * 是否都不为空检测
 *
 */
fun checkNotEmpty(vararg value: String?): Boolean {
    // Returns false at the first null or zero-length argument; with no arguments it returns true.
    value.forEach {
        if (null == it || it.isEmpty())
            return false
    }
    return true
}

fun checkNotNull(vararg value: Any?): Boolean {
    value.forEach {
        if (null == it)
            return false
    }
    return true
}

/**
 * Like checkNotEmpty, but whitespace-only strings also fail.
 */
fun checkNotBlank(vararg value: String?): Boolean {
    value.forEach {
        if (null == it || it.isBlank())
            return false
    }
    return true
}

/**
 * The "@" test rejects most strings before the platform email pattern runs.
 */
fun checkEmailAddress(string: String) = if (string.contains("@"))
    Patterns.EMAIL_ADDRESS.matcher(string).matches()
else false

fun checkPhoneNumber(string: String): Boolean {
    // Accepts digits only, with no sign or spaces; because of the *, an empty string also matches.
    val matcher = java.util.regex.Pattern.compile("^[0-9]*$").matcher(string)
    return matcher.matches()
}

/**
 * Uses the device default locale for numeric and date conversions.
 */
fun SpannableFormat(format: CharSequence?, vararg args: Any?): SpannedString {
    return SpannableFormat(Locale.getDefault(), format, *args)
}

@Suppress("NAME_SHADOWING")
fun SpannableFormat(locale: Locale?, format: CharSequence?, vararg args: Any?): SpannedString {
    val ssb = SpannableStringBuilder(format)

    // ix is where the next search starts; argIndex is the last argument taken in sequence,
    // starting at -1 so the first plain specifier takes args[0].
    var ix = 0
    var argIndex = -1
    while (ix < ssb.length) {
        // Group 1 is an explicit n$ index or "<", group 2 holds flags, width and precision, and
        // group 3 is the conversion, where t or T takes a second letter.
        val m =
            java.util.regex.Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")
                .matcher(ssb)
        if (!m.find(ix)) {
            break
        }

        val ixStart = m.start()
        val ixEnd = m.end()
        val argId = m.group(1)
        val modifier = m.group(2)
        val conversion = m.group(3)
        val substitute: CharSequence
        // %% and %n consume no argument.
        if (conversion == "%") {
            substitute = "%"
        } else if (conversion == "n") {
            substitute = "\n"
        } else {
            // An explicit "n$" index does not advance the running argument index
            val argPosition = when (argId) {
                "" -> {
                    // A plain specifier consumes the next argument; "<" reuses argIndex, so "%s
                    // %<s" prints args[0] twice.
                    argIndex += 1;argIndex
                }
                "<" -> argIndex
                else -> Integer.parseInt(argId.substring(0, argId.length - 1)) - 1
            }
            val arg = args[argPosition]
            // Spanned arguments to %s are inserted as they are so their styling survives; all
            // other arguments go through String.format with the captured modifier.
            if (conversion == "s" && arg is Spanned) {
                substitute = arg
            } else {
                substitute = String.format(locale, "%" + modifier + conversion, arg)
            }
        }

        ssb.replace(ixStart, ixEnd, substitute)
        // Resuming after the inserted text keeps a % inside an argument from being parsed; e.g.
        // "%s and %2$d" with ("a", 5) yields "a and 5".
        ix = ixStart + substitute.length
    }

    return SpannedString(ssb)
}

/**
 * 拓展时间转换成文字
 */
fun Long.convertTimeText(needTime: Boolean): String {
    // A time later than now shows the date and minutes; a time on today's date shows only HH:mm;
    // older times show the date, plus HH:mm when needTime is true.
    val toDay = System.currentTimeMillis()
    return if (this > toDay)
        this.convertToText("yyyy-MM-dd HH:mm")
    else {
        val todayText = toDay.convertToText("yyyy-MM-dd")
        val timeText = this.convertToText("yyyy-MM-dd")
        if (todayText == timeText)
            this.convertToText("HH:mm")
        else if (needTime)
            this.convertToText("yyyy-MM-dd HH:mm")
        else
            timeText
    }
}

/**
 *  时间转换
 */
fun Long.convertToText(
    pattern: String
): String {
    // Zero counts as no time and renders as an empty string.
    if (this == 0L)
        return ""
    // A new formatter is built on every call, in the default locale and time zone.
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    return format.format(this)
}

fun String.getHtmlParams(): Map<String, String> {
    // Only the text after the first "?" is read; e.g. "p?x=1&y=2" gives {x=1, y=2}.
    return if (isBlank() || !contains("?"))
        mapOf()
    else {
        val result = HashMap<String, String>()
        val str: String = drop(indexOf("?") + 1)
        if (str.contains("&")) {
            val s: List<String> = str.split("&")
            s.indices.forEach { index ->
                if (s[index].contains("=")) {
                    val key = s[index].dropLast(s[index].length - s[index].indexOf("="))
                    val value = s[index].drop(key.length + 1)
                    result[key] = value
                }
            }
        } else if (str.contains("=")) {
            val key = str.dropLast(str.length - str.indexOf("="))
            val value = str.drop(key.length + 1)
            result[key] = value
        }
        result
    }
}
