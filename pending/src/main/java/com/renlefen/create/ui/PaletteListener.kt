/*
 * Recolors the resource detail screen once palette extraction finishes, unless the activity is
 * already destroyed. Three swatch colors, made fully opaque, are handed to AnimationUpdateListener
 * on every frame of a one-second animation from 0 to 1. Separately, one swatch's hue is pushed to
 * full saturation and brightness and used to tint the hint text, more arrow, VIP icon and price
 * text. A fixed fallback replaces any swatch lookup that yields null.
 */
package com.renlefen.create.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

import androidx.core.graphics.ColorUtils
import com.renlefen.create.R
import com.renlefen.create.callback.PaletteLoadListener
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.utils.getColorRes

import app.ui.listeners.AnimationUpdateListener

class PaletteListener(
    val activity: ResourceDetailActivity
) : PaletteLoadListener {

    override fun paletteLoadComplete(palette: Palette, flag: Any?) {
        val binding = activity.binding as ActivityResourceDetailBinding

        // Extraction can finish after the activity is gone, and touching its views then would act
        // on a dead screen.
        if (!activity.isDestroyed) {
            val evaluator = ArgbEvaluator()
            // Alpha 255 makes each color opaque, so the animated backgrounds never show through to
            // what lies behind them.
            val mutedColor = ColorUtils.setAlphaComponent(
                palette.getSwatchForTarget(Target.MUTED)?.rgb ?: 0x151626,
                255
            )
            val colorActive = ColorUtils.setAlphaComponent(
                palette.getSwatchForTarget(Target.LIGHT_MUTED)?.rgb ?: 0x544B55,
                255
            )
            val lightVibrant = ColorUtils.setAlphaComponent(
                palette.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb ?: 0x151626,
                255
            )

            // The animator plays once over 1000 ms. Every frame passes the fraction to the
            // listener along with the evaluator and the three colors.
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 1000
            valueAnimator.repeatCount = 0
            valueAnimator.addUpdateListener(
                AnimationUpdateListener(
                    activity,
                    evaluator,
                    mutedColor,
                    lightVibrant,
                    colorActive
                )
            )
            valueAnimator.start()

            // Fully saturated, full brightness variant of the swatch hue
            val normalColor = (palette.getSwatchForTarget(Target.LIGHT_VIBRANT)?.rgb ?: 0).let {
                // A missing swatch maps to 0 and falls back to major_color. A swatch whose color
                // value is exactly 0 falls back too.
                if (it == 0) {
                    getColorRes(R.color.major_color)
                } else {
                    // Only the hue is kept. For example, HSV (180, 0.3, 0.4) becomes (180, 1, 1),
                    // which is opaque cyan 0xFF00FFFF.
                    val hsl = FloatArray(3)
                    Color.colorToHSV(it, hsl)
                    hsl[1] = 1F
                    hsl[2] = 1F
                    Color.HSVToColor(hsl)
                }
            }

            with(binding) {
                hintText.setTextColor(normalColor)
                // moreArrow is nullable, so it is tinted only when the layout has one.
                moreArrow?.imageTintList = ColorStateList.valueOf(normalColor)
                vipIcon.imageTintList = ColorStateList.valueOf(normalColor)
                priceText.setTextColor(normalColor)
            }
        }
    }
}
