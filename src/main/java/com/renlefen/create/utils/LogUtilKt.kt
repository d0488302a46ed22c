/*
 * Debug logging helpers. They prefix each message with the caller's file, line and method, and
 * split long messages so no single Log.d call exceeds 3072 characters.
 */
@file:JvmName("LogUtilKt")

package com.renlefen.create.utils

import android.util.Log

const val LOG_TAG = "[[[Pofi Create Log]]]"

fun getThreadStackTrace(index:Int): StackTraceElement? {
    // Returns null instead of throwing when the stack is shallower than index.
    return if (index >= Thread.currentThread().stackTrace.size)
        null
    else
        Thread.currentThread().stackTrace[index]
}

fun String.logger() {
    var content = this
    val stackTraceElement = getThreadStackTrace(4)
    if (content.length < 3072) {
        content =
            """${stackTraceElement?.fileName}:${stackTraceElement?.lineNumber} ${stackTraceElement?.methodName}
$content
    """.trimIndent()
    }else{
        val fileName = stackTraceElement?.fileName
        val lineNumber = stackTraceElement?.lineNumber
        val methodName = stackTraceElement?.methodName
        Log.d(LOG_TAG,"$fileName:$lineNumber $methodName")

        // Example: a 7000-character message logs 3072, then 3072, then the remaining 856 at the
        // final Log.d.
        while (content.length > 3072) {
            Log.d(LOG_TAG,content.substring(0,3072))
            content = content.drop(3072)

        }
    }
    Log.d(LOG_TAG,content)
}

fun String.loggerE() {
}

@JvmName("loggerEOf")
fun loggerE(content: String) = content.loggerE()
