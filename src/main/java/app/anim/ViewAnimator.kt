/*
 * Fades views, text, hints and images, and wraps several system queries. The fade helpers funnel
 * into four functions that end the animator recorded for the view in animatorsByView before
 * starting their own, so each new animation begins from the old one's final state. Colour and
 * alpha frames go to this package's update listeners, which swap text, hint or image at 100 ms of
 * play. The rest reads or sets volume, brightness, memory and version data through platform
 * services.
 */
@file:JvmName("ViewAnimator")
package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.toBitmap
import kotlin.jvm.internal.Ref
import java.util.HashMap

// Running animator per view, so a new animation can end the previous one first
val animatorsByView = HashMap<View, Animator>()

/**
 * Rounds by adding 0.5 and truncating: 10 dp at density 2.625 gives 26.25, then 26.75, then 26f.
 */
fun dpToPx(dp: Int, context: Context): Float {
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(), context.resources.displayMetrics)
    return ((px + 0.5f).toInt()).toFloat()
}
/**
 * An empty call throws ArrayIndexOutOfBoundsException at numbers[0].
 */
fun maxOf(vararg numbers: Float): Float {
    var max = numbers[0]
    if (numbers.size == 1) return max
    for (number in numbers) {
        if (number > max) max = number
    }
    return max
}

/**
 * Spaces count as filled; no arguments gives false.
 */
fun anyBlank(vararg strings: String?): Boolean = strings.any { it.isNullOrEmpty() }

fun View.animateVisibility(targetVisibility: Int, duration: Long, targetAlpha: Float, force: Boolean, listener: Animator.AnimatorListener?) {
    // end() runs the old animator's onAnimationEnd, so a pending fade-out applies its visibility
    // before the check below reads it.
    animatorsByView[this]?.end()

    if (visibility == targetVisibility && !force) return

    // Zero or negative duration: visibility changes at once, alpha is untouched, and the listener
    // gets throwaway ValueAnimators for start and end.
    if (duration <= 0) {
        this.visibility = targetVisibility
        listener?.onAnimationStart(ValueAnimator())
        listener?.onAnimationEnd(ValueAnimator())
    } else {
        // Showing starts from alpha 0: fadeIn(300) on a GONE view at alpha 1 sets 0, makes it
        // VISIBLE, then animates 0 to 1.
        if (targetVisibility == View.VISIBLE) {
            alpha = 0f
            this.visibility = targetVisibility
        }

        val oldAlpha = alpha
        // targetAlpha is clamped, so 1.5f animates to 1.
        val animator = ValueAnimator.ofFloat(
            oldAlpha,
            Math.min(1f, Math.max(0f, targetAlpha))
        )
        animator.duration = duration
        animator.addUpdateListener(ViewAlphaListener(this, 0))

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animatorsByView[this@animateVisibility] = animator
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hiding is applied only at the end so the fade is seen, and alpha is restored so
                // a later plain visibility change shows the old opacity.
                if (targetVisibility != View.VISIBLE) {
                    this@animateVisibility.visibility = targetVisibility
                    this@animateVisibility.alpha = oldAlpha
                }

                animatorsByView.remove(this@animateVisibility)
            }
        })
        // Added after the internal listener, so its onAnimationEnd runs once visibility and the
        // map are updated.
        if (listener != null) animator.addListener(listener)
        animator.start()
    }
}
@JvmOverloads
fun View.fadeOutToGone(duration: Long = 0) {
    animateVisibility(View.GONE, duration, 0f, false, null)
}
@JvmOverloads
fun View.fadeOutToInvisible(duration: Long = 0) {
    animateVisibility(View.INVISIBLE, duration, 0f, false, null)
}
/**
 * Default duration 0 shows the view at once with its current alpha.
 */
@JvmOverloads
fun View.fadeIn(duration: Long = 0, targetAlpha: Float = 1f) {
    animateVisibility(View.VISIBLE, duration, targetAlpha, false, null)
}
fun setVisibleOrGone(view: View, value: Boolean, duration: Long) {
    if (value) view.fadeIn(duration)
    else view.fadeOutToGone(duration)
}
fun setVisibleOrInvisible(view: View, value: Boolean, duration: Long) {
    if (value) view.fadeIn(duration)
    else view.fadeOutToInvisible(duration)
}

/**
 * color is the start colour and targetColor the end one; with only str given, the text fades out
 * to transparent and back with the new string.
 */
@JvmOverloads
fun animateTextChange(
    view: TextView,
    str: String = view.text.toString(),
    color: Int = view.textColors.defaultColor,
    targetColor: Int = color,
    force: Boolean = false,
    duration: Long = 200
) {
    // A forced call on unchanged text still returns when the colours are equal.
    if ((view.text == str && !force) || (view.text == str && color == targetColor)) return

    animatorsByView[view]?.end()

    // An empty view gets the new text at once and only fades in
    val transparent = view.text == ""
    if (transparent) {
        view.setTextColor(Color.TRANSPARENT)
        view.text = str
    }

    // New text goes color, transparent, targetColor; TextFadeListener swaps the string at 100 ms,
    // the transparent midpoint under the default 200 ms, though that mark does not scale with
    // other durations.
    val animator =
        if (transparent) ValueAnimator.ofArgb(Color.TRANSPARENT, targetColor)
    else if (view.text == str) ValueAnimator.ofArgb(color, targetColor)
    else ValueAnimator.ofArgb(color, Color.TRANSPARENT, targetColor)

    animator.duration = duration
    // transparent as keepText stops the listener writing the text an empty view already received.
    animator.addUpdateListener(TextFadeListener(view, str, transparent))
    animator.addListener(TextChangeAnimatorListener(view, animator))
    animator.start()
}

/**
 * color is the hint colour and targetColor the text colour; both dip to transparent and back, and
 * at 100 ms the hint is replaced and typed text cleared.
 */
fun animateHintChange(view: EditText, str: String, color: Int, targetColor: Int) {
    if (view.hint.toString() == str) return

    animatorsByView[view]?.end()

    val set = AnimatorSet()
    val targetHintColorAnimator = ValueAnimator.ofArgb(color, Color.TRANSPARENT, color)
    val textColorAnimator = ValueAnimator.ofArgb(targetColor, Color.TRANSPARENT, targetColor)

    set.duration = 200
    targetHintColorAnimator.addUpdateListener(HintColorListener(view, str, 0))
    textColorAnimator.addUpdateListener(ClearTextColorListener(view, true))
    set.playTogether(targetHintColorAnimator, textColorAnimator)
    set.addListener(AnimatorSetEndListener(view, set))
    set.start()
}

fun changeImageWithFade(view: ImageView, resId: Int) {
    animatorsByView[view]?.end()

    val alpha = view.alpha
    val flag = Ref.BooleanRef()

    // alpha 1 runs 1, 0.5, 1; the image is swapped at the 100 ms low point.
    val animator = ValueAnimator.ofFloat(alpha, alpha / 2, alpha)
    animator.duration = 200
    animator.addUpdateListener(ImageFadeListener(view, flag, resId))
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            animatorsByView[view] = animator
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Setting resId again makes the new image stick even if a later call ends this
            // animator early.
            view.setImageResource(resId)
            animatorsByView.remove(view)
        }
    })
    animator.start()
}

// Receiver forms for Kotlin callers. The text fades from its current colour to textColor (callers
// also name it fillColor); renamed on the JVM so Java keeps the view-first overloads above.
@JvmName("animateTextChangeTo")
fun TextView.animateTextChange(text: String, textColor: Int = textColors.defaultColor, fillColor: Int = textColor) {
    // Starts from the current default colour; textColor only serves as fillColor's default, and
    // fillColor is the end colour.
    animateTextChange(this, text, textColors.defaultColor, fillColor)
}

@JvmName("animateHintChangeTo")
fun EditText.animateHintChange(hint: String, startHintColor: Int, endHintColor: Int) {
    animateHintChange(this, hint, startHintColor, endHintColor)
}

@JvmName("changeImageWithFadeTo")
fun ImageView.changeImageWithFade(resId: Int) {
    changeImageWithFade(this, resId)
}

fun View.fadeOutGone(duration: Long = 0) {
    fadeOutToGone(duration)
}

fun Context.formatTotalMemory(): String {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val info = ActivityManager.MemoryInfo().also(manager::getMemoryInfo)
    // totalMem is in bytes: 8589934592 gives "8192.00 MB", with the default locale's decimal
    // separator.
    return String.format("%.2f MB", info.totalMem / 1024f / 1024f)
}

@SuppressLint("UseCompatLoadingForColorStateLists")
fun Context.getColorCompat(@ColorRes id: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(id, theme) else resources.getColor(id)

fun setVolumeRatio(context: Context, value: Float) {
    val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // The index is truncated: 0.5 with a maximum of 15 gives 7; flags 0 shows no volume UI.
    manager.setStreamVolume(AudioManager.STREAM_MUSIC, (value * max).toInt(), 0)
}

fun Context.getVolumeRatio(): Float {
    val manager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val value = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
    return value.toFloat() / max
}

fun Activity.getScreenBrightness(): Float {
    // A window override is returned unchanged; otherwise the system setting over the framework's
    // maximum, e.g. 128 over 255 gives about 0.502.
    var value = window.attributes.screenBrightness
    // -1 means the window follows the system brightness
    if (value == -1f) {
        // Without a default, getInt throws SettingNotFoundException to the caller when the setting
        // is absent.
        value = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS).toFloat()
        val max = try {
            val system = Resources.getSystem()
            // getIdentifier gives 0 when the name is unknown, which takeIf sends to the 255
            // fallback, as does any exception.
            system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
                    .takeIf { it != 0 }?.let { system.getInteger(it) } ?: 255
        } catch (ignored: Exception) { 255 }
        value /= max
    }
    return value
}

/**
 * Reads a manifest meta-data value as a string; integer values are converted and a missing key gives an empty string.
 */
fun getMetaDataString(context: Context, key: String): String = try {
    // getString returns null for a non-string entry, so integers fall through to getInt; other
    // types or a null bundle end as an empty string, as does a failed lookup.
    val pm = context.packageManager
    val info = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    // -2147480001 is the default that marks a missing key
    val value = info.metaData?.getString(key) ?: info.metaData?.getInt(key, -2147480001)?.toString() ?: ""
    if (value == "-2147480001") "" else value
} catch (e: PackageManager.NameNotFoundException) {
    e.printStackTrace()
    ""
}

@Suppress("DEPRECATION")
fun Context.getVersionName(): String {
    return try {
        val info = packageManager.getPackageInfo(packageName, 0)
        // !! throws NullPointerException when no versionName is set; only NameNotFoundException is
        // caught.
        info.versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

@Suppress("DEPRECATION")
fun Context.getVersionCode(): Long {
    return try {
        val info = packageManager.getPackageInfo(packageName, 0)
        // longVersionCode can carry versionCodeMajor in its upper 32 bits; older releases widen
        // versionCode. A failed lookup returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            info.longVersionCode
        else
            info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        0
    }
}

/**
 * Tints the shown image top to bottom from startColor to endColor, keeping its shape and
 * transparency, and sets a new bitmap; the source is only read.
 */
fun ImageView.applyGradientToImage(startColor: Int, endColor: Int) {
    val originalBitmap = if (drawable is BitmapDrawable)
        (drawable as BitmapDrawable).bitmap
    else
        drawable.toBitmap()
    val width = originalBitmap.width
    val height = originalBitmap.height
    val targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(targetBitmap).apply {
        // Matching densities stops drawBitmap scaling the source, so it fills the copy pixel for
        // pixel.
        density = originalBitmap.density
        drawBitmap(originalBitmap, 0f, 0f, null)
    }
    // SRC_IN keeps the image's shape and paints it with the gradient
    val gradientPaint = Paint().apply {
        shader = LinearGradient(0f, 0f, 0f, height.toFloat(),
                startColor, endColor, Shader.TileMode.REPEAT)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), gradientPaint)
    setImageBitmap(targetBitmap)
}

fun TextView.setTextGradient(startColor: Int, endColor: Int) = applyTextGradient(intArrayOf(startColor, endColor))

fun TextView.applyTextGradient(colors: IntArray, positions: FloatArray = floatArrayOf(0f, 1f)) {
    if (colors.isEmpty() || positions.isEmpty()) return

    // Unpaired positions are replaced by even stops: three colours give 0, 0.5, 1.
    val stops = if (positions.size == colors.size) positions else FloatArray(colors.size) { i -> i / (colors.size - 1f) }
    // Each call registers another layout listener; the shader below uses measuredHeight, which is
    // 0 before the first measure.
    viewTreeObserver.addOnGlobalLayoutListener(TextGradientLayoutListener(this, colors, stops))
    paint.shader = LinearGradient(
        0f, 0f, 0f, measuredHeight.toFloat(),
        colors, stops, Shader.TileMode.REPEAT
    )
    setTextColor(colors[0])
    invalidate()
}
