/*
 * Runnable that prepares an inline image for a TextView in two passes, and the constructor used
 * fixes the pass. Pass 0 queues a pass-1 copy of itself on the same view. It then builds a Glide
 * request from the source, or from the source's video cover, and hands it to an
 * ImageBitmapTarget. Pass 1 fills a half-size bitmap with one flat color at the image's
 * aspect ratio, taken from tagMap, and sends it to an ImageLevelTarget. Both passes share
 * one LevelListDrawable, one tag map and one corner radius.
 */
package app.richtext

import android.graphics.Bitmap
import android.graphics.drawable.LevelListDrawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fenredex.common.utils.isVideoExt
import com.renlefen.create.R
import com.renlefen.create.net.data.TagBean
import com.renlefen.create.utils.ImageBitmapTarget
import com.renlefen.create.utils.ImageLevelTarget
import com.renlefen.create.utils.getColorRes
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.internal.Ref

class RichTextImageLoader : Runnable {
    private val textView: TextView
    private val source: String
    private val tagMap: HashMap<String, TagBean>
    private val levelListDrawable: LevelListDrawable
    private val cornerRadius: Int
    /**
     * This is 0 for the constructor that takes textView first and 1 for the one that takes
     * levelListDrawable first, so parameter order alone picks the pass.
     */
    private val mode: Int

    constructor(
        levelListDrawable: LevelListDrawable, textView: TextView, tagMap: HashMap<String, TagBean>,
        source: String, cornerRadius: Int
    ) {
        mode = 1
        this.levelListDrawable = levelListDrawable
        this.textView = textView
        this.tagMap = tagMap
        this.source = source
        this.cornerRadius = cornerRadius
    }

    constructor(
        textView: TextView,
        source: String,
        tagMap: HashMap<String, TagBean>,
        levelListDrawable: LevelListDrawable,
        cornerRadius: Int
    ) {
        mode = 0
        this.textView = textView
        this.source = source
        this.tagMap = tagMap
        this.levelListDrawable = levelListDrawable
        this.cornerRadius = cornerRadius
    }

    override fun run() {
        when (mode) {
            0 -> {
                // Schedule the placeholder pass one second later
                textView.postDelayed(
                    RichTextImageLoader(
                        levelListDrawable,
                        textView,
                        tagMap,
                        source,
                        cornerRadius
                    ), 1000
                )
                val requestManager = Glide.with(textView.context)
                var url: String? = source
                // A video source with a tag entry uses that tag's videoCoverUrl, and any other
                // source is used as given.
                if (source.isVideoExt(true) && tagMap[source] != null) {
                    url = tagMap[source]!!.videoCoverUrl
                }
                // Both size arguments are half the view width, for example 540 and 540 for a 1080
                // px view.
                val requestBuilder =
                    requestManager.asBitmap().load(url).override(textView.width / 2, textView.width / 2)
                val bitmapTarget = ImageBitmapTarget(
                    source, textView,
                    levelListDrawable, cornerRadius
                )
                requestBuilder.into(bitmapTarget)
            }
            // At level 2 this pass does nothing, and any other level gets the placeholder.
            1 -> if (levelListDrawable.level != 2) {
                val textWidth = textView.width
                val width = textView.width
                // The height is kept in an IntRef because the same holder goes to
                // ImageLevelTarget, which then shares it instead of getting a copy.
                val height = Ref.IntRef()
                height.element = width
                val tagBean = tagMap[source]
                if (tagBean != null) {
                    val tagWidth = tagBean.width
                    val tagHeight = tagBean.height
                    // With no tag, or a tag dimension of 0, height stays equal to width. A 1920 by
                    // 1080 tag in a 1080 px view gives 1080 / 1920 * 1080 = 607.
                    if (tagWidth != 0 && tagHeight != 0) {
                        height.element = (width.toFloat() / tagWidth * tagHeight).toInt()
                    }
                }
                // Plain background bitmap scaled to the image's aspect ratio
                val bitmap = Bitmap.createBitmap(
                    maxOf(1, width / 2), maxOf(1, height.element / 2),
                    Bitmap.Config.ARGB_8888
                )
                bitmap.eraseColor(getColorRes(R.color.white_f5))
                var glideRequest =
                    Glide.with(textView.context).asBitmap().load(bitmap)
                glideRequest = glideRequest.apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                // The radius is halved like the bitmap, so 16 becomes 8, and the margin is 0.
                glideRequest =
                    glideRequest.apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(cornerRadius / 2, 0)))
                val resizeTarget = ImageLevelTarget(
                    levelListDrawable, textWidth,
                    height, textView
                )
                glideRequest.into(resizeTarget)
            }
        }
    }
}
