/*
 * Starts Glide image requests into an ImageView. Each entry point first skips the load when the
 * view's Activity is finishing. loadImage builds one MultiTransformation from an optional colour
 * filter, blur, scale mode and rounded bordered corners. It shows a rounded colour drawable as the
 * placeholder. It then picks either a cross-fading drawable request or a bitmap request whose
 * result goes to a callback. The two rounded-image helpers always apply a scale step and then
 * bordered corners, and they use the radius as given, without dp conversion. overrideSize passes a
 * size to Glide only when width or height is set.
 */
package app.common

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.renlefen.create.R
import com.renlefen.create.transformation.RoundedCornersWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import com.renlefen.create.utils.logger
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.load

/**
 * 图片加载工具类
 */
object ImageLoader {

    /**
     * 图片加载方法
     *
     * @param view            ImageView控件
     * @param model           图片地址(url)
     * @param radius          圆角半径
     * @param cornerType      圆角类型
     * @param scaleType       缩放方式
     * @param width           宽度，单位dp
     * @param height          高度，单位dp
     * @param borderColor     边框颜色
     * @param callback        回调
     * @param usePlaceholder  是否使用占位图片
     * @param backgroundColor 占位背景颜色
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        view: ImageView,
        model: Any? = null,
        radius: Int = 0,
        cornerType: Int = 1,
        scaleType: ScaleType? = null,
        width: Int = -1,
        height: Int = -1,
        borderColor: Int = 0,
        placeholderRes: Int = -1,
        fallbackRes: Int = -1,
        callback: ((Bitmap) -> Unit)? = null,
        usePlaceholder: Boolean = true,
        @ColorInt backgroundColor: Int = getColor(R.color.black_1c1c1e),
    ) {
        // Returns before any Glide call, so no request is started for an Activity that is
        // finishing. A non-Activity context always proceeds.
        if (view.context is Activity) {
            val activity = view.context as Activity
            if (activity.isFinishing) {
                return
            }
        }
        // Only CENTER_CROP, FIT_CENTER and CENTER_INSIDE map to a transformation; null or any
        // other scale type leaves this null, and the identity transformation is used.
        var scaleTransformation: Transformation<Bitmap>? = null
        if (scaleType === ScaleType.CENTER_CROP) {
            scaleTransformation = CenterCrop()
        } else if (scaleType === ScaleType.FIT_CENTER) {
            scaleTransformation = FitCenter()
        } else if (scaleType === ScaleType.CENTER_INSIDE) {
            scaleTransformation = CenterInside()
        }
        var placeholderSelector: Transformation<Bitmap> = UnitTransformation.get()
        // Despite its name, placeholderRes is passed to ColorFilterTransformation as its argument.
        // The value -1 means no filter.
        if (placeholderRes != -1) {
            placeholderSelector = ColorFilterTransformation(placeholderRes)
        }
        var fallbackSelector: Transformation<Bitmap> = UnitTransformation.get()
        // Despite its name, fallbackRes becomes the BlurTransformation argument. The value -1
        // means no blur.
        if (fallbackRes != -1) {
            fallbackSelector = BlurTransformation(fallbackRes)
        }
        // Rounding is added when either a radius or a border colour is set. For example, radius 0
        // with a non-zero borderColor still gets this transformation with a 0 px radius.
        // cornerType counts from 1: 1 selects the first CornerType constant, and 0 or a value past
        // the last constant throws.
        val cornerBitmapTransformation: Transformation<Bitmap> =
            if (radius == 0 && borderColor == 0) UnitTransformation.get() else RoundedCornersWithBorderTransformation(
                radius.dpToPx().toInt(),
                RoundedCornersTransformation.CornerType.values()[cornerType - 1],
                borderColor, 1f
            )
        var transformation: Transformation<Bitmap> = UnitTransformation.get()
        if (scaleTransformation != null) {
            transformation = scaleTransformation
        }
        // Glide applies these steps in order: colour filter, blur, scale, then corners. The
        // rounding and border are therefore drawn on the already scaled bitmap.
        val imageOptions =
            MultiTransformation(placeholderSelector, fallbackSelector, transformation, cornerBitmapTransformation)
        val gradientDrawable =
            createCornerDrawable(backgroundColor, radius.dpToPx(), cornerType)
        val requestBuilder: RequestBuilder<*>
        // Without a callback, the image is loaded as a drawable with a 300 ms cross-fade. With a
        // callback, it is loaded as a bitmap with BitmapCallback as the listener, and no
        // transition is set.
        if (callback == null) {
            val options = DrawableTransitionOptions()
            options.crossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())
            var drawableRequestBuilder = Glide
                .with(view.context)
                .load(model)
            if (usePlaceholder) {
                drawableRequestBuilder = drawableRequestBuilder.placeholder(gradientDrawable)
            }
            // Width and height are in dp and are converted to pixels here. The value -1 is passed
            // through unchanged so overrideSize can tell that the dimension is unset.
            requestBuilder = overrideSize(
                drawableRequestBuilder,
                if (width != -1) width.dpToPx().toInt() else -1,
                if (height != -1) height.dpToPx().toInt() else -1
            )
                .transition(options)
                .apply(
                    RequestOptions.bitmapTransform(imageOptions)
                )
        }
        else {
            var bitmapRequestBuilder = Glide
                .with(view.context)
                .asBitmap()
                .load(model)
            if (usePlaceholder) {
                bitmapRequestBuilder = bitmapRequestBuilder.placeholder(gradientDrawable)
            }
            requestBuilder = overrideSize(
                bitmapRequestBuilder,
                if (width != -1) width.dpToPx().toInt() else -1,
                if (height != -1) height.dpToPx().toInt() else -1
            ).apply(
                RequestOptions.bitmapTransform(imageOptions)
            ).listener(
                BitmapCallback(
                    callback
                )
            )
        }
        // Both branches end in the same target view, so the request builder is typed with a
        // wildcard.
        requestBuilder.into(view)
    }

    /**
     * Always center-crops and rounds every corner. The border uses the gray_3a colour, and the
     * placeholder is rounded with the same radius.
     */
    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String, radius: Float) {
        if (view.context is Activity) {
            val activity = view.context as Activity
            if (activity.isFinishing) {
                return
            }
        }
        // The radius is used directly as pixels here and in the transformation, unlike loadImage,
        // which converts radius from dp.
        val gradientDrawable = createCornerDrawable(
            getColor(R.color.black_1c1c1e),
            radius,
            1
        )
        Glide.with(view.context)
            .load(url)
            .placeholder(gradientDrawable)
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersWithBorderTransformation(radius.toInt(), RoundedCornersTransformation.CornerType.ALL, getColor(R.color.gray_3a), 1f)
                    )
                )
            )
            .into(view)
    }

    /**
     * Like loadRoundedImage, but the corner type can be chosen, the scale mode is center crop or
     * fit center, and the border uses the same colour as the placeholder background.
     */
    @JvmStatic
    @JvmOverloads
    fun loadRoundedImageWithBorder(
        view: ImageView,
        url: String?,
        radius: Float,
        cornerType: Int = 1,
        isCenterCrop: Boolean = true
    ) {
        if (view.context is Activity) {
            val activity = view.context as Activity
            if (activity.isFinishing) {
                return
            }
        }
        // The placeholder drawable always uses corner type 1, whatever cornerType was passed.
        val gradientDrawable = createCornerDrawable(
            getColor(R.color.black_1c1c1e),
            radius,
            1
        )
        Glide.with(view.context)
            .load(url)
            .placeholder(gradientDrawable)
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        if (isCenterCrop) CenterCrop() else FitCenter(),
                        RoundedCornersWithBorderTransformation(radius.toInt(), RoundedCornersTransformation.CornerType.values()[cornerType - 1], getColor(R.color.black_1c1c1e), 1f)
                    )
                )
            )
            .into(view)
    }

    /**
     * Logs the requested size, then calls override only when at least one dimension differs from
     * -1. The unset side is passed as -1. For example, width 200 with height -1 calls
     * override(200, -1), and -1 with -1 returns the builder unchanged.
     */
    fun <T> overrideSize(
        requestBuilder: RequestBuilder<T>,
        width: Int,
        height: Int
    ): RequestBuilder<T> {
        var requestBuilder = requestBuilder
        "width $width height $height".logger()
        if (width != -1 || height != -1) {
            if (width == -1 && height != -1) {
                requestBuilder = requestBuilder.override(-1, height)
            } else if (width != -1 && height == -1) {
                requestBuilder = requestBuilder.override(width, -1)
            } else if (width != -1 && height != -1) {
                requestBuilder = requestBuilder.override(width, height)
            }
        }
        return requestBuilder
    }
}

/**
 * The extension form Kotlin callers use. The options map onto [load]: cornerRadius is the radius
 * in dp, blurValue the blur, placeholder the placeholder colour, and interceptor receives the
 * loaded bitmap.
 */
fun ImageView.loadImage(
    url: Any? = null,
    cornerRadius: Int = 0,
    scaleType: ScaleType? = null,
    width: Int = -1,
    height: Int = -1,
    blurValue: Int = -1,
    placeholder: Int = getColor(R.color.black_1c1c1e),
    interceptor: ((Bitmap) -> Unit)? = null,
) = load(
    url, radius = cornerRadius, scaleType = scaleType, width = width, height = height,
    blur = blurValue, onBitmapLoaded = interceptor, placeholderColor = placeholder
)
