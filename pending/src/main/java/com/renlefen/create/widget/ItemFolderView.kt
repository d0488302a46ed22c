/*
 * Shows a folder preview as a 2×2 grid of up to four image views, filled in list order: top-left,
 * top-right, bottom-left, bottom-right. Callers pass thumbnail URLs through setupFolderContent.
 * refreshChildren then rebuilds the children, but only once the view has a measured size and only
 * when the URL list's hash has changed. Children are positioned by hand inside refreshChildren and
 * again in onLayout. onMeasure calls refreshChildren again, so content set before the first
 * measure is built as soon as a size is known.
 */
package com.renlefen.create.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fenredex.ui.widget.ClipImageView
import com.renlefen.create.R
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 文件夹item 预览样式, 四张图片的网格排列,
 */
class ItemFolderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) : ViewGroup(context, attributeSet, defaultStyle) {

    /**
     * The current URLs, replaced in full by each setupFolderContent call. Their hash decides
     * whether children need rebuilding.
     */
    private val folderContentImageUrl = arrayListOf<String>()

    /** 图片以文件顺序, 左上 右上 左下 右下排列
     * --------------------→ X
     * |
     * |
     * |
     * ↓
     * Y
     */
    private val cornerTypes = arrayOf(RoundedCornersTransformation.CornerType.TOP_LEFT, RoundedCornersTransformation.CornerType.TOP_RIGHT,
            RoundedCornersTransformation.CornerType.BOTTOM_LEFT, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)

    val cornerRadius: Int
    val horizontalGap:Int
    val verticalGap: Int
    /**
     * Starts at 0. An empty ArrayList hashes to 1, so even an empty list triggers the first build.
     */
    private var lastContentHash = 0

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemFolderView, defaultStyle, 0)
        cornerRadius = typedArray.getDimensionPixelSize(0, 0)
        horizontalGap = typedArray.getDimensionPixelSize(1, 0)
        verticalGap = typedArray.getDimensionPixelSize(2, 0)
        typedArray.recycle()
    }

    /**
     * A blank URL produces a ClipImageView with only its grid corner rounded, filled with a solid
     * colour. Any other URL goes to loadWithDefaults with the radius divided by the system
     * density; for example, 24 px at density 3.0 gives 8.
     */
    fun createImageView(url: String, cornerType: RoundedCornersTransformation.CornerType): ImageView {
        if (url.isBlank()){
            val imageView = ClipImageView(context)
            when (cornerType){
                RoundedCornersTransformation.CornerType.TOP_LEFT -> imageView.leftTopRadius = cornerRadius.toFloat()
                RoundedCornersTransformation.CornerType.TOP_RIGHT -> imageView.rightTopRadius = cornerRadius.toFloat()
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT -> imageView.leftBottomRadius = cornerRadius.toFloat()
                else -> imageView.rightBottomRadius = cornerRadius.toFloat()
            }

            Glide.with(context).load(ColorDrawable(getColorRes(if (isTablet()) R.color.black_30percent else R.color.black))).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView)
            return imageView
        }
        val imageView = ImageView(context)
        imageView.load(url, (cornerRadius / Resources.getSystem().displayMetrics.density).toInt(), cornerType,
                scaleType = ImageView.ScaleType.CENTER_CROP, color = getColorRes(if (isTablet()) R.color.white_10percent else R.color.black_1c1c1e))
        return imageView
    }

    /**
     * 设置文件夹内容
     * @param [urls] 缩略图 url
     */
    fun setupFolderContent(urls: List<String>){
        folderContentImageUrl.clear()
        folderContentImageUrl.addAll(urls)
        refreshChildren()
    }

    fun setupFolderContent(vararg urls: String){
        folderContentImageUrl.clear()
        folderContentImageUrl.addAll(urls)
        refreshChildren()
    }

    /**
     * These four getters give each cell's edges from the current measured size. With width 200 and
     * horizontalGap 4, the left cells span 0–96 and the right cells span 104–200, leaving twice
     * the gap between them.
     */
    private val lefts: IntArray
        get() = intArrayOf(0, measuredWidth / 2 + horizontalGap, 0, measuredWidth / 2 + horizontalGap)

    private val rights: IntArray
        get() = intArrayOf(measuredWidth / 2 - horizontalGap, measuredWidth, measuredWidth / 2 - horizontalGap, measuredWidth)

    private val tops: IntArray
        get() = intArrayOf(0, 0, measuredHeight / 2 + verticalGap, measuredHeight / 2 + verticalGap)

    private val bottoms: IntArray
        get() = intArrayOf(measuredHeight / 2 - verticalGap, measuredHeight / 2 - verticalGap, measuredHeight, measuredHeight)

    private fun getContentHash(): Int {
        return folderContentImageUrl.hashCode()
    }

    fun refreshChildren(){
        if (isInEditMode)
            return

        if (getContentHash() == lastContentHash)
            return

        // When the size is still zero, the children are cleared but lastContentHash is not
        // updated. This means the next onMeasure with a real size rebuilds the grid.
        removeAllViews()
        if (measuredHeight == 0 || measuredWidth == 0)
            return

        var i = 0
        // Any URLs beyond the fourth are ignored.
        while (i < folderContentImageUrl.size && i < cornerTypes.size){
            val url = folderContentImageUrl[i]
            val imageView = createImageView(url, cornerTypes[i])
            imageView.layout(lefts[i], tops[i], rights[i], bottoms[i])
            addView(imageView)
            i++
        }

        // Any cells left without a URL are filled with blank placeholders, so there are always
        // four children.
        while (i < 4) {
            val imageView = createImageView("", cornerTypes[i])
            imageView.layout(lefts[i], tops[i], rights[i], bottoms[i])
            addView(imageView)
            i++
        }

        lastContentHash = getContentHash()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        refreshChildren()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).layout(lefts[i], tops[i], rights[i], bottoms[i])
    }
}
