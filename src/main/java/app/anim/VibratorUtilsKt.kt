/*
 * Short haptic clicks for a Context, played only from API 29, where predefined effects exist;
 * earlier releases do nothing.
 */
@file:JvmName("VibratorUtilsKt")
package app.anim

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

val Context.vibrator get() = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

fun Context.vibrateTick() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Build.BRAND is matched exactly; listed brands get a one-shot at the lowest amplitude, 1,
        // instead of the predefined effect.
        val isRealme = Build.BRAND == "realme"
        vibrator.vibrate(if (isRealme) VibrationEffect.createOneShot(10, 1)
        else VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    }
}

fun Context.vibrateDouble() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        when (Build.BRAND) {
            "realme", "xiaomi" ->
                vibrator.vibrate(VibrationEffect.createOneShot(1, 1))
            else -> vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        }
    }
}
