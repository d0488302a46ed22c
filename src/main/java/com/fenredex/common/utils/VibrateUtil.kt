/*
 * Triggers haptic feedback through the system Vibrator: a one-shot pulse of a given length and
 * amplitude, plus tick, click and heavier click presets built with VibrationEffect. Each
 * call does nothing below the API level its effect needs.
 */
package com.fenredex.common.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

fun Context.getVibrateService(): Vibrator =
    getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

/**
 * ml is the duration in milliseconds and h the amplitude, which VibrationEffect requires to be 1
 * to 255 or DEFAULT_AMPLITUDE; below Android O nothing happens.
 */
fun Context.vibrate(ml: Long, h: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        getVibrateService().vibrate(
            VibrationEffect.createOneShot(
                ml,
                h
            )
        )
    }
}

fun Context.vibrateTick() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // These two brand strings get the lighter tick effect; every other device gets the
        // standard tick.
        if (Build.BRAND == "realme" || Build.BRAND == "xiaomi")
            getVibrateService().vibrate(VibrationEffect.createOneShot(1, 1))
        else getVibrateService().vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
    }
}

fun Context.vibrateClick() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Only this one brand string gets the plain click effect; all other devices get the heavy
        // click.
        if (Build.BRAND == "realme")
            getVibrateService().vibrate(VibrationEffect.createOneShot(10, 1))
        else getVibrateService().vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    }
}

fun Context.vibrateHeavenClick() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getVibrateService().vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))

    }
}
