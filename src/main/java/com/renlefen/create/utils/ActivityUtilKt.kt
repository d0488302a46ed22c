/*
 * Context extensions that start an activity from an Intent or a class, with NewTask variants that
 * make it the root of a fresh task.
 */
@file:JvmName("ActivityUtilKt")

package com.renlefen.create.utils

import android.content.Context
import android.content.Intent

fun Context.jump2(intent: Intent) {
    startActivity(intent)
}

fun Context.jump2NewTask(intent: Intent) {
    // Assignment replaces the caller's flags, and the existing back stack is cleared.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.jump2(clz: Class<*>) {
    jump2(Intent(this, clz))
}

fun Context.jump2NewTask(clz: Class<*>) {
    jump2NewTask(Intent(this, clz))
}
