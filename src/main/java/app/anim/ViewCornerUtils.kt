/*
 * Kotlin helpers that set or read the corner radii of a view's GradientDrawable background. The
 * background may be the GradientDrawable itself or a RippleDrawable that holds one among its
 * layers. Both calls mutate the drawable first, and the read returns null when no GradientDrawable
 * is found.
 */
@file:JvmName("ViewCornerUtils")
package app.anim

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View

/**
 * 对指定view的角进行半径调整的工具类
 */

fun View.setCornerRadii(radii: FloatArray?) {
    // With a RippleDrawable, every GradientDrawable layer gets the same radii, not just the first
    // one.
    if (background is RippleDrawable) {
        for (i in 0 until (background as RippleDrawable).numberOfLayers) {
            val drawable = (background as RippleDrawable).getDrawable(i)
            if (drawable is GradientDrawable) {
                // mutate gives this drawable its own state, so the new radii do not reach other
                // views that share the same drawable resource.
                drawable.mutate()
                drawable.setCornerRadii(radii)
            }
        }
    } else if (background is GradientDrawable) {
        (background as GradientDrawable).mutate()
        (background as GradientDrawable).setCornerRadii(radii)
    }
}

fun getCornerRadii(view: View): FloatArray? {
    // GradientDrawable.getCornerRadii only exists from API 24, so older devices always get null.
    if (Build.VERSION.SDK_INT < 24) {
        return null
    }
    if (view.background is RippleDrawable) {
        for (i in 0 until (view.background as RippleDrawable).numberOfLayers) {
            val drawable = (view.background as RippleDrawable).getDrawable(i)
            if (drawable is GradientDrawable) {
                drawable.mutate()
                // Only the first GradientDrawable layer is read; the result can still be null if
                // no per-corner radii were set.
                return drawable.cornerRadii
            }
        }
    } else if (view.background is GradientDrawable) {
        (view.background as GradientDrawable).mutate()
        return (view.background as GradientDrawable).cornerRadii
    }
    // Reached for any other background type, including none at all.
    return null
}
