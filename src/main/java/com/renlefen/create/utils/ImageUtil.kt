/*
 * Glide-based ImageView loaders. load builds a four-stage bitmap transformation chain (colour
 * filter, blur, scale, rounded corners with border) and a solid-colour placeholder shaped like the
 * result. It applies an optional dp size limit through overrideRule, then starts either a
 * cross-faded drawable request or a bitmap request that reports the loaded bitmap. The two
 * loadImageWithGrayOutline variants fix the scale and border settings. Every loader first returns
 * without loading when its Activity is finishing.
 */
package com.renlefen.create.utils

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.renlefen.create.R
import com.renlefen.create.transformation.RoundedCornersWithBorderTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Sentinel defaults switch features off: filterColor, blur, width and height at -1 and radius and
 * borderColor at 0 mean no such step. For example, load(url, radius = 8, scaleType = CENTER_CROP)
 * crops, then rounds with dpToPx(8) pixels.
 */
fun ImageView.load(
        url: Any? = null,
        radius: Int = 0,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        scaleType: ImageView.ScaleType? = null,
        width: Int = -1,
        height: Int = -1,
        borderColor: Int = 0,
        filterColor: Int = -1,
        blur: Int = -1,
        onBitmapLoaded: ((Bitmap) -> Unit)? = null,
        needPlaceholder: Boolean = true,
        placeholderColor: Int = getColorRes(R.color.black_1c1c1e),
) {
    // No request is started for an Activity that is finishing; views with any other kind of
    // context are not checked.
    if (context is Activity && (context as Activity).isFinishing) return

    // Only these three scale types become bitmap transformations; any other value, including null,
    // leaves the bitmap unscaled here.
    val extraTransformation = when (scaleType) {
        ImageView.ScaleType.CENTER_CROP -> CenterCrop()
        ImageView.ScaleType.FIT_CENTER -> FitCenter()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
        else -> null
    }

    // Unused stages become UnitTransformation, so the chain always has four entries in a fixed
    // order.
    val tGrey: Transformation<Bitmap> = if (filterColor != -1) ColorFilterTransformation(filterColor) else UnitTransformation.get()
    val tBlur: Transformation<Bitmap> = if (blur != -1) BlurTransformation(blur) else UnitTransformation.get()
    val tScale: Transformation<Bitmap> = extraTransformation ?: UnitTransformation.get()
    // Rounding runs when either a radius or a border colour is given, so borderColor alone draws a
    // border around square corners; the radius is converted from dp and the border is 1.0f wide.
    val tRounded: Transformation<Bitmap> = if (radius != 0 || borderColor != 0)
        RoundedCornersWithBorderTransformation(radius.dpToPx().toInt(), cornerType, borderColor, 1.0f)
    else
        UnitTransformation.get()

    // Stages run in this order, so rounding and the border are cut after cropping and match the
    // final displayed bitmap.
    val request = MultiTransformation(tGrey, tBlur, tScale, tRounded)
    // The placeholder uses the same pixel radius and corner type so its shape matches the loaded
    // image; it is built even when needPlaceholder is false.
    val placeDrawable = createPureColorGradientDrawable(placeholderColor, radius.dpToPx(), cornerType)
    // Without a bitmap callback a drawable is loaded with cross-fade, otherwise a bitmap is loaded and reported.
    var r = if (onBitmapLoaded == null) {
        // Cross-fade enabled fades the placeholder out while the image fades in, so the
        // placeholder does not stay behind transparent pixels.
        val f = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // Sizes are given in dp and converted to px, while -1 passes through unchanged; width 100
        // and height -1 become overrideRule(dpToPx(100).toInt(), -1).
        val build = Glide.with(context)
                .load(url)
                .let {
                    if (needPlaceholder)
                        it.placeholder(placeDrawable)
                    else
                        it
                }
                .overrideRule(
                        if (width == -1) -1 else width.dpToPx().toInt(),
                        if (height == -1) -1 else height.dpToPx().toInt()
                )
                .transition(DrawableTransitionOptions.withCrossFade(f))
                .apply(RequestOptions.bitmapTransform(request))
        build

    } else {
        // A bitmap request has no drawable transition, so this branch shows the image without the
        // cross-fade.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .let {
                    if (needPlaceholder)
                        it.placeholder(placeDrawable)
                    else
                        it
                }
                .overrideRule(
                        if (width == -1) -1 else width.dpToPx().toInt(),
                        if (height == -1) -1 else height.dpToPx().toInt()
                )
                .apply(RequestOptions.bitmapTransform(request))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                        // Returning false keeps Glide's normal failure handling, and
                        // onBitmapLoaded is not called.
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // The bitmap is the transformed result; returning false still lets the
                        // target below display it.
                        onBitmapLoaded.invoke(resource)
                        return false
                    }

                })
    }
    // Both branches end here, binding the request to this view.
    r.into(this)
}

/**
 * default CornerType.ALL, centerCrop and placeholder color
 */
fun ImageView.loadImageWithGrayOutline(url: String, roundingRadius: Float) {
    // roundingRadius is used without dp conversion: toInt truncates it for the transformation
    // (12.7 becomes 12), while the placeholder gets the full value.
    if (context is Activity && (context as Activity).isFinishing) return

    Glide.with(context)
            .load(url)
            .placeholder(createPureColorGradientDrawable(getColorRes(R.color.black_1c1c1e), roundingRadius, RoundedCornersTransformation.CornerType.ALL))
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(
                    MultiTransformation(
                            CenterCrop(),
                            RoundedCornersWithBorderTransformation(roundingRadius.toInt(), RoundedCornersTransformation.CornerType.ALL, getColorRes(R.color.gray_3a), 1.0f)
                    )
            ))
            .into(this)
}

/**
 * A call with only a non-null String and a Float resolves to the overload above, because Kotlin
 * prefers the candidate that needs no default arguments.
 */
fun ImageView.loadImageWithGrayOutline(
        url: String?,
        roundingRadius: Float,
        isCenterCrop: Boolean = false,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
) {
    if (context is Activity && (context as Activity).isFinishing) return

    // cornerType shapes only the loaded image; the placeholder always rounds all corners, and the
    // border uses the same gray as the overload above.
    Glide.with(context)
            .load(url)
            .placeholder(createPureColorGradientDrawable(getColorRes(R.color.black_1c1c1e), roundingRadius, RoundedCornersTransformation.CornerType.ALL))
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(
                    MultiTransformation(
                            if (isCenterCrop) CenterCrop() else FitCenter(),
                            RoundedCornersWithBorderTransformation(roundingRadius.toInt(), cornerType, getColorRes(R.color.gray_3a), 1.0f)
                    )
            ))
            .into(this)
}


/**
 * Applies a size override unless both [width] and [height] are -1.
 */
fun <T> RequestBuilder<T>.overrideRule(width: Int, height: Int): RequestBuilder<T> {
    // loggerE receives the sizes on every call.
    loggerE("width $width height $height")
    // Only the case where both are -1 skips override, leaving sizing to Glide's target; a single
    // -1 is still forwarded to override as it is.
    return if (width == -1 && height == -1) {
        this
    } else if (width == -1) {
        this.override(-1, height)
    } else if (height == -1) {
        this.override(width, -1)
    } else {
        this.override(width, height)
    }
}
