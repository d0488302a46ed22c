/*
 * Helpers for reading and changing view backgrounds (corner radii, solid or gradient colours,
 * animated colour changes, ripple wrappers), plus drawing drawable resources onto a canvas, touch
 * and rectangle hit tests, a single/double click listener and image tinting. Background helpers
 * branch on the drawable type: in a RippleDrawable only its GradientDrawable layers are touched, a
 * bare GradientDrawable is changed directly, some helpers also handle ColorDrawable, and any other
 * type is left alone. Drawables are mutated before being changed so that state shared with other
 * users of the same resource stays untouched. Animated recolouring first reads the current colour
 * through getBackgroundSingleColor, and changeColorWithAnimationCompat uses animation only from
 * API 24.
 */
package com.fenredex.common.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator

/**
 * The background is passed as a non-null receiver, so the view must already have one.
 */
fun View.changeBackgroundCornerRadii(radius: Float) {
    this.background.changeRadius(radius)
}

/**
 * Animates a fraction from 0 to 1 and hands applyTo the ArgbEvaluator blend of the two colours on
 * each frame, srcColor at fraction 0 and dstColor at 1; the view itself is not changed here.
 */
@SuppressLint("RestrictedApi")
fun View.changeColorWithAnimation(srcColor: Int, dstColor: Int, duration: Long, applyTo: (Int) -> Unit) {
    val evaluator = ArgbEvaluator()
    val animator = ValueAnimator.ofFloat(0F, 1F)
    animator.duration = duration
    animator.addUpdateListener { animation ->
        applyTo(evaluator.evaluate(animation.animatedFraction, srcColor, dstColor) as Int)
    }
    animator.start()
}

/**
 * Writes the same radius into all eight entries, an x and y value for each of the four corners, on
 * a bare GradientDrawable or on every GradientDrawable layer of a ripple; other layers and
 * background types are ignored.
 */
fun Drawable.changeRadius(radius: Float) {
    if (this is RippleDrawable) {
        val currentDrawable = this
        for (index in 0 until currentDrawable.numberOfLayers) {
            val layer = currentDrawable.getDrawable(index)
            if (layer is GradientDrawable) {
                layer.mutate()
                layer.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            }
        }
    } else if (this is GradientDrawable) {
        val layer = this
        layer.mutate()
        layer.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }
}

/**
 * AppCompatResources also loads vector resources; the drawable is rasterised at its intrinsic size
 * and the whole bitmap is scaled into rect, and nothing is drawn when the resource yields no
 * drawable.
 */
fun Canvas.drawResource(context: Context, resId: Int, rect: Rect, paint: Paint) {
    AppCompatResources.getDrawable(
        context,
        resId
    )?.toBitmap()?.let {
        this.drawBitmap(it, Rect(0, 0, it.width, it.height), rect, paint)
    }
}

fun generateRadiusDrawable(
    defaultBackgroundColor: Int,
    radius: Float
): GradientDrawable {
    // The two-stop gradient is replaced by setColor, so the result is a solid colour with uniform
    // rounded corners.
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            defaultBackgroundColor,
            defaultBackgroundColor
        )
    ).apply {
        cornerRadius = radius
        setColor(defaultBackgroundColor)
    }
}

/**
 * Wraps a solid, uniformly rounded layer in a ripple with no mask.
 */
fun View.generateRippleDrawableBackground(
    rippleColor: Int,
    defaultBackgroundColor: Int,
    radius: Float
) {
    val rippleLayer = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            defaultBackgroundColor,
            defaultBackgroundColor
        )
    ).apply {
        cornerRadius = radius
        setColor(defaultBackgroundColor)
    }
    generateRippleDrawableBackground(rippleColor, rippleLayer, null)
}

/**
 * floatArray uses GradientDrawable's eight-value layout: x and y radii for top-left, top-right,
 * bottom-right and bottom-left.
 */
fun View.changeBackgroundCornerRadii(floatArray: FloatArray) {
    this.background.changeRadius(floatArray)
}

/**
 * The same eight radii as separate values.
 */
fun View.changeBackgroundCornerRadii(
    topLeftX: Float, topLeftY: Float, topRightX: Float, topRightY: Float,
    bottomRightX: Float, bottomRightY: Float, bottomLeftX: Float, bottomLeftY: Float
) {
    changeBackgroundCornerRadii(floatArrayOf(topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY))
}

/**
 * One animator drives every matching layer: each GradientDrawable layer of a ripple, a bare
 * GradientDrawable or a ColorDrawable gets its own update listener that sets the blended colour.
 */
@SuppressLint("RestrictedApi")
fun View.changeColorWithAnimation(dstColor: Int, duration: Long) {
    val evaluator = ArgbEvaluator()
    val animator = ValueAnimator.ofFloat(0F, 1F)
    animator.duration = duration
    if (this.background is RippleDrawable) {
        this.background.mutate()
        for (i in 0 until (this.background as RippleDrawable).numberOfLayers) {
            val currentDrawable = (this.background as RippleDrawable).getDrawable(i)
            if (currentDrawable is GradientDrawable) {
                currentDrawable.mutate()
                // getBackgroundSingleColor reads the first GradientDrawable layer, so every ripple
                // layer animates from that layer's colour; when it yields null no listener is
                // added for the layer.
                val srcColor = this.getBackgroundSingleColor()
                srcColor?.let {
                    animator.addUpdateListener { animation ->
                        currentDrawable.setColor(
                            evaluator.evaluate(animation.animatedFraction, srcColor, dstColor) as Int
                        )
                    }
                }
            }
        }
    } else if (this.background is GradientDrawable) {
        val currentDrawable = this.background as GradientDrawable
        currentDrawable.mutate()
        val srcColor = this.getBackgroundSingleColor()
        srcColor?.let {
            animator.addUpdateListener { animation ->
                currentDrawable.setColor(
                    evaluator.evaluate(animation.animatedFraction, srcColor, dstColor) as Int
                )
            }
        }
    } else if (this.background is ColorDrawable) {
        val currentDrawable = this.background as ColorDrawable
        currentDrawable.mutate()
        val srcColor = this.getBackgroundSingleColor()
        srcColor?.let {
            animator.addUpdateListener { animation ->
                currentDrawable.color =
                    evaluator.evaluate(animation.animatedFraction, srcColor, dstColor) as Int
            }
        }
    }
    // Started after all listeners are registered; if none were added the animation runs with no
    // visible effect.
    animator.start()
}

/**
 * Each layer receives its own copy of radii, so no two layers share one array, and neither shares
 * the caller's.
 */
fun Drawable.changeRadius(radii: FloatArray) {
    if (this is RippleDrawable) {
        val currentDrawable = this
        for (index in 0 until currentDrawable.numberOfLayers) {
            val layer = currentDrawable.getDrawable(index)
            if (layer is GradientDrawable) {
                layer.mutate()
                layer.cornerRadii = radii.clone()
            }
        }
    } else if (this is GradientDrawable) {
        val layer = this
        layer.mutate()
        layer.cornerRadii = radii.clone()
    }
}

/**
 * Same as the Rect overload, with a float destination rectangle.
 */
fun Canvas.drawResource(context: Context, resId: Int, rect: RectF, paint: Paint) {
    AppCompatResources.getDrawable(
        context,
        resId
    )?.toBitmap()?.let {
        this.drawBitmap(it, Rect(0, 0, it.width, it.height), rect, paint)
    }
}

/**
 * Like the single-radius version but with per-corner radii in the eight-value layout.
 */
fun generateRadiusDrawable(
    defaultBackgroundColor: Int,
    radii: FloatArray
): GradientDrawable {
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            defaultBackgroundColor,
            defaultBackgroundColor
        )
    ).apply {
        cornerRadii = radii
        setColor(defaultBackgroundColor)
    }
}

fun View.generateRippleDrawableBackground(
    rippleColor: Int,
    defaultBackgroundColor: Int,
    radii: FloatArray
) {
    val rippleLayer = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            defaultBackgroundColor,
            defaultBackgroundColor
        )
    ).apply {
        cornerRadii = radii
        setColor(defaultBackgroundColor)
    }
    generateRippleDrawableBackground(rippleColor, rippleLayer, null)
}

/**
 * The ripple colour is a single-state ColorStateList, so it is the same in every state; with a
 * null mask the ripple is bounded by the content drawable's shape.
 */
fun View.generateRippleDrawableBackground(
    rippleColor: Int,
    contentDrawable: Drawable,
    maskDrawable: Drawable?
) {
    background = RippleDrawable(
        ColorStateList.valueOf(rippleColor),
        contentDrawable,
        maskDrawable
    )
}

/**
 * Uses a fixed 200 ms duration.
 */
fun View.changeColorWithAnimationDefault(dstColor: Int) {
    this.changeColorWithAnimationCompat(dstColor, 200L)
}

/**
 * Sets the colour at once; on a GradientDrawable setColor replaces any gradient with a solid fill,
 * and a null or other background is left unchanged.
 */
fun View.changeBackgroundColor(color: Int) {
    if (this.background is RippleDrawable) {
        this.background.mutate()
        for (index in 0 until (this.background as RippleDrawable).numberOfLayers) {
            val currentDrawable = (this.background as RippleDrawable).getDrawable(index)
            if (currentDrawable is GradientDrawable) {
                currentDrawable.mutate()
                currentDrawable.setColor(color)
            }
        }
    } else if (this.background is GradientDrawable) {
        val drawable = this.background as GradientDrawable
        drawable.mutate()
        drawable.setColor(color)
    } else if (this.background is ColorDrawable) {
        val drawable = this.background as ColorDrawable
        drawable.mutate()
        drawable.color = color
    }
}

/**
 * Assigns the gradient colour array to every GradientDrawable layer; ColorDrawable and other
 * backgrounds are not handled.
 */
fun View.changeBackgroundColors(colors: IntArray) {
    if (this.background is RippleDrawable) {
        for (index in 0 until (this.background as RippleDrawable).numberOfLayers) {
            val currentDrawable = (this.background as RippleDrawable).getDrawable(index)
            if (currentDrawable is GradientDrawable) {
                currentDrawable.mutate()
                currentDrawable.colors = colors
            }
        }
    } else if (this.background is GradientDrawable) {
        val drawable = this.background as GradientDrawable
        drawable.mutate()
        drawable.colors = colors
    }
}

@SuppressLint("RestrictedApi")
fun View.changeColorWithAnimationCompat(dstColor: Int, duration: Long) {
    // Below API 24 the colour jumps straight to dstColor without animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.changeColorWithAnimation(dstColor, duration)
    } else {
        this.changeBackgroundColor(dstColor)
    }
}

/** Returns a copy of linear layout params; any other kind gives null. */
fun ViewGroup.LayoutParams.clone(): ViewGroup.LayoutParams? {
    return when (this) {
        is LinearLayout.LayoutParams -> {
            LinearLayout.LayoutParams(this)
        }
        else -> null
    }
}

/**
 * Returns null below API 24; otherwise it returns the radii of the first GradientDrawable layer of
 * a ripple or of a bare GradientDrawable, and null for any other background.
 */
fun View.getBackgroundCornerRadii(): FloatArray? {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return null
    } else if (this.background is RippleDrawable) {
        for (index in 0 until (this.background as RippleDrawable).numberOfLayers) {
            val currentDrawable = (this.background as RippleDrawable).getDrawable(index)
            if (currentDrawable is GradientDrawable) {
                currentDrawable.mutate()
                return currentDrawable.cornerRadii
            }
        }
    } else if (this.background is GradientDrawable) {
        val drawable = this.background as GradientDrawable
        drawable.mutate()
        return drawable.cornerRadii
    }
    return null
}

/**
 * For a gradient layer the colour list is resolved against the drawable's current state, falling
 * back to its default colour; the first GradientDrawable layer of a ripple decides the result, and
 * null is returned when it has no colour list or the background is of another type.
 */
fun View.getBackgroundSingleColor(): Int? {
    if (this.background is RippleDrawable) {
        for (index in 0 until (this.background as RippleDrawable).numberOfLayers) {
            val currentDrawable = (this.background as RippleDrawable).getDrawable(index)
            if (currentDrawable is GradientDrawable) {
                currentDrawable.mutate()
                val colorStateList = currentDrawable.color
                return if (colorStateList != null) {
                    colorStateList.getColorForState(
                        currentDrawable.state,
                        colorStateList.defaultColor
                    )
                } else
                    null
            }
        }
    } else if (this.background is GradientDrawable) {
        val drawable = this.background as GradientDrawable
        drawable.mutate()
        val colorStateList = drawable.color
        return if (colorStateList != null) {
            colorStateList.getColorForState(
                drawable.state,
                colorStateList.defaultColor
            )
        } else
            null
    } else if (this.background is ColorDrawable) {
        val drawable = this.background as ColorDrawable
        return drawable.color
    }
    return null
}

/**
 * View bounds are relative to the parent, so ev must be in the parent's coordinates. touchOffset
 * widens each side: with left 100, right 200 and offset 10, any x from 90 to 210 inclusive counts.
 */
fun isTouchInView(ev: MotionEvent, v: View, touchOffset: Float): Boolean {
    return (ev.x) >= (v.left - touchOffset)
            && (ev.x) <= (v.right + touchOffset)
            && (ev.y) >= (v.top - touchOffset)
            && (ev.y) <= (v.bottom + touchOffset)
}

fun Rect.isVerticalOverLapping(rect: Rect): Boolean {
    // Compares only this rectangle's bottom with the other's top: bottom 50 against top 40 is
    // true, against top 50 false, and an empty rectangle always gives false.
    return if (this.isEmpty || rect.isEmpty) false else this.bottom > rect.top
}

/**
 * True when this rectangle's top-left corner lies inside otherRect, edges included: with otherRect
 * (0, 0, 100, 100), left 100 and top 50 gives true.
 */
fun Rect.isLapping(otherRect: Rect): Boolean {
    return ((this.left) in otherRect.left..otherRect.right)
            && (this.top) in otherRect.top..otherRect.bottom
}

fun View.setOnDoubleClickListener(
    doubleClickEvent: ((v: View) -> Unit)?,
    clickEvent: ((v: View) -> Unit)?,
    whenClick: ((v: View) -> Unit)?
) {
    // Without a double-click handler this is a plain click listener, or clears the listener when
    // clickEvent is also null.
    if (doubleClickEvent == null)
        setOnClickListener(clickEvent?.let { View.OnClickListener { v -> clickEvent(v) } })
    else {
        // Shared by the listener and the delayed runnable; both run on the main thread.
        var clickCountInner = 0
        // A second tap within the double-tap timeout fires doubleClickEvent, a single tap fires clickEvent
        setOnClickListener { v ->
            whenClick?.invoke(v)
            clickCountInner++
            if (clickCountInner == 1) {
                // The first tap schedules a check after the double-tap timeout T. If no second tap
                // came, clickEvent fires. The counter is reset either way, so taps at 0 and T/2
                // fire doubleClickEvent once and no single click, and a third tap within T fires
                // nothing.
                this.postDelayed({
                    if (clickCountInner == 1) clickEvent?.invoke(v)
                    clickCountInner = 0
                }, ViewConfiguration.getDoubleTapTimeout().toLong())
            } else if (clickCountInner == 2) {
                doubleClickEvent(v)
            }
        }
    }
}

/**
 * SRC_IN keeps the image's alpha and replaces its colour with the tint; null removes any colour
 * filter.
 */
fun ImageView.tintColor(tintColor: Int?) {
    if (tintColor == null)
        colorFilter = null
    else
        colorFilter = PorterDuffColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
}
