/*
 * Feeds one RecyclerView with a mixed list of section rows and single cards. setData flattens the
 * incoming list: each Pair is a section row keyed by an Int code, and a pair coded 5 is followed
 * by its own contents as separate card rows. getItemViewType maps pair codes and bean styleType
 * values to the ITEM_TYPE constants, onCreateViewHolder inflates one layout per type, and
 * onBindViewHolder fills it by holder class. Two pieces of state are shared across binds: mRcy,
 * the attached RecyclerView used for tablet width sums, and textViewHeightMap, which caches
 * measured line counts so a rebound text view gets its height at once.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenredex.common.utils.switchVisible
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.common.LeftLinearSnapHelper
import com.renlefen.create.adapter.viewpager.RecommendCourseInnerAdapter
import com.renlefen.create.adapter.viewpager.RecommendExperienceInnerAdapter
import com.renlefen.create.adapter.viewpager.RecommendSeriesInnerAdapter
import com.renlefen.create.adapter.viewpager.RecommendTopicInnerAdapter
import com.renlefen.create.databinding.ItemExperienceInspirationBinding
import com.renlefen.create.databinding.ItemInspirationImgBinding
import com.renlefen.create.databinding.ItemInspirationTagBinding
import com.renlefen.create.databinding.ItemRecommendOthersBinding
import com.renlefen.create.databinding.ItemRecommendOthersResourceBinding
import com.renlefen.create.databinding.ItemRecommendSeriesBinding
import com.renlefen.create.databinding.ItemRecommendTopicBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.net.data.TopicResourceColumnBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.SpecialTopicActivity
import com.renlefen.create.ui.UserExperienceDetailActivity
import com.renlefen.create.utils.ClickEventUtil
import com.renlefen.create.utils.clearRichText
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiResourceMainActionText1
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import java.util.ArrayList

/**
 * seriesId is only read when binding the series section, where a non-null value shows the more
 * arrow and is passed on when it is tapped.
 */
class RecommendAdapter(
    private val context: Context,
    private val seriesId: String? = null,
) :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Section rows use codes above 10 and card rows use small codes; onViewAttachedToWindow relies
     * on that split to choose full-span rows.
     */
    companion object {
        const val ITEM_TYPE_TOPIC = 11
        const val ITEM_TYPE_SERIES = 22
        const val ITEM_TYPE_OTHERS = 55
        const val ITEM_TYPE_COURSE = 44
        const val ITEM_TYPE_EXPERIENCE = 33
        /**
         * The three card codes are compared directly with
         * ExperienceAndInspirationBean.Data.styleType, because getItemViewType returns that field
         * unchanged.
         */
        const val ITEM_TYPE_INSPIRATION_IMG = 1
        const val ITEM_TYPE_INSPIRATION_TAG = 2
        const val ITEM_TYPE_INSPIRATION = 0

    }

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. Tablet image
     * sizing reads its measured width and span count, and it is also passed to the inner adapters
     * on tablets.
     */
    var mRcy: RecyclerView? = null
    /**
     * Holds Pair<Int, ArrayList<Any>> section entries next to single beans; every bind branch
     * casts by the holder type it gets, so entry order and entry type must agree with
     * getItemViewType.
     */
    var dataList = arrayListOf<Any>()
    /**
     * Keyed by the content string and holding the line count clamped to maxLines. Two items with
     * equal content share one entry, and the map is never cleared, so it grows with every distinct
     * text shown.
     */
    private var textViewHeightMap = hashMapOf<String, Int>()

    class RecommendTopicViewHolder(val binding: ItemRecommendTopicBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class RecommendSeriesViewHolder(val binding: ItemRecommendSeriesBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class RecommendOthersViewHolder(val binding: ItemRecommendOthersBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class InspirationViewHolder(val binding: ItemExperienceInspirationBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class InspirationImgViewHolder(val binding: ItemInspirationImgBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class InspirationTagViewHolder(val binding: ItemInspirationTagBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    /**
     * Built for every view type that matches no other branch, including the value 3 that
     * getItemViewType returns for plain resource beans.
     */
    class RecourseViewHolder(val binding: ItemRecommendOthersResourceBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)


    /**
     * Picks the layout by view type only; data is not read here. Topic, course and experience
     * sections all share one binding class and are told apart again at bind time.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_TYPE_INSPIRATION -> {
                val inflate = LayoutInflater.from(context).inflate(
                    R.layout.item_experience_inspiration, parent, false
                )
                val binding = ItemExperienceInspirationBinding.bind(inflate)
                InspirationViewHolder(binding)
            }

            ITEM_TYPE_INSPIRATION_IMG -> {
                val inflate = LayoutInflater.from(context).inflate(
                    R.layout.item_inspiration_img, parent, false
                )
                val binding = ItemInspirationImgBinding.bind(inflate)
                InspirationImgViewHolder(binding)
            }

            ITEM_TYPE_INSPIRATION_TAG -> {
                val inflate = LayoutInflater.from(context).inflate(
                    R.layout.item_inspiration_tag, parent, false
                )
                val binding = ItemInspirationTagBinding.bind(inflate)
                InspirationTagViewHolder(binding)
            }

            // Topic and course sections share the topic layout and holder; onBindViewHolder calls
            // getItemViewType again to choose titles and the inner adapter.
            ITEM_TYPE_TOPIC, ITEM_TYPE_COURSE -> {
                val binding = ItemRecommendTopicBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                RecommendTopicViewHolder(binding)
            }

            ITEM_TYPE_SERIES -> {
                val inflate = LayoutInflater.from(context).inflate(
                    R.layout.item_recommend_series, parent, false
                )
                val binding = ItemRecommendSeriesBinding.bind(inflate)
                RecommendSeriesViewHolder(binding)
            }

            // Experience sections also reuse the topic layout, so RecommendTopicViewHolder stands
            // for three different section kinds.
            ITEM_TYPE_EXPERIENCE -> {
                val binding = ItemRecommendTopicBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                RecommendTopicViewHolder(binding)
            }

            ITEM_TYPE_OTHERS -> {
                val inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_recommend_others, parent, false)
                val binding = ItemRecommendOthersBinding.bind(inflate)
                RecommendOthersViewHolder(binding)
            }

            else -> {
                // Fallback for any view type not listed above, such as 3 or an unknown styleType
                // or pair code.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_recommend_others_resource, parent, false)
                val binding = ItemRecommendOthersResourceBinding.bind(view)
                RecourseViewHolder(binding)
            }
        }
    }

    /**
     * Replaces the whole list and rebuilds the row order. For example [Pair(1, topics), Pair(5,
     * [a, b, c]), x] becomes [Pair(1, topics), Pair(5, [a, b, c]), b, a, c, x] with a, b and c in
     * random order: the code-5 pair stays as its header row and its elements follow as single
     * rows, while other pairs keep their contents nested.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<Any>) {

        val newData = arrayListOf<Any>()
        list.forEach {
            if (it is Pair<*, *>) {
                // The first value of every pair is cast to Int, so a pair whose first value is not
                // an Int throws ClassCastException here.
                if (it.first as Int == 5) {
                    newData.add(it)
                    newData.addAll((it.second as Iterable<Any>).shuffled())
                } else {
                    newData.add(it)
                }
            } else {
                newData.add(it)
            }
        }
        // The old list object is dropped rather than changed, and a full notifyDataSetChanged
        // follows, so no item animations run.
        dataList = newData
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        mRcy = recyclerView
    }

    /**
     * Runs each time a row comes on screen. It only affects StaggeredGridLayoutManager params;
     * under any other layout manager the row is left as it is.
     */
    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        val flexboxLp = holder.itemView.layoutParams
        // The params are null until the view has been added to a parent, and only staggered-grid
        // params have isFullSpan.
        if (flexboxLp != null && flexboxLp is StaggeredGridLayoutManager.LayoutParams) {
            // section items (types above 10) span the whole row
            flexboxLp.isFullSpan = getItemViewType(holder.layoutPosition) > 10
        }
        "onViewAttachedToWindow ${holder.layoutPosition}".loggerE()
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        "onViewDetachedFromWindow ${holder.layoutPosition}".loggerE()
    }

    override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        mRcy = null
    }

    /**
     * Branches on the holder class rather than on the view type. Each branch casts
     * dataList[position] to the type its layout expects and resets sizes and visibility, because
     * recycled views keep whatever the previous bind set.
     */
    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        "onBindViewHolder $position".loggerE()


        if (holder is InspirationViewHolder) {
            val item = dataList[position] as ExperienceAndInspirationBean.Data
            holder.binding.apply {
                // The tap opens the detail screen in mode 1 with only the Data entries of dataList
                // and the card's index among them. It only starts when ClickEventUtil.isValidClick()
                // returns true.
                root.setOnClickListener {
                    if (ClickEventUtil.isClickAllowed()) {
                        val data = arrayListOf<ExperienceAndInspirationBean.Data>()
                        dataList.forEach { dataItem ->
                            if (dataItem is ExperienceAndInspirationBean.Data) {
                                data.add(dataItem)
                            }
                        }
                        UserExperienceDetailActivity.start(
                            context,
                            data.indexOf(item),
                            1,
                            data
                        )
                    }
                }
                imgAvatar.load(item.userHead)
                nickName.text = item.nickName
                // A cached count for this content lets the height be set before the text, so a
                // rebound row does not wait for the post below to get its size.
                val evaluatedMaxLines =
                    if (textViewHeightMap.containsKey(item.content)) textViewHeightMap[item.content]!! else null
                if (evaluatedMaxLines != null) {

                    setTextViewHeight(tvContent, evaluatedMaxLines)
                }
                if (isTablet()) {
                    tvContent.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, if (context.isLandscape()) 14f else 12f
                    )
                }
                // The callback passed to clearRichText measures the text only the first time a
                // content string is seen; later binds use the cached value above.
                tvContent.clearRichText(item.content) {
                    if (!textViewHeightMap.containsKey(item.content)) {
                        // lineCount is only valid after layout, so the measuring step is posted to
                        // run after the text view has laid out its new text.
                        tvContent.post {
                            // remember how many lines the text takes once it is laid out
                            val maxLines = tvContent.maxLines
                            // Clamps to maxLines. With maxLines 2, text that wraps to 5 lines
                            // stores 2 and a one-line text stores 1, and setTextViewHeight turns
                            // these into the two fixed heights.
                            val lineCount = if (tvContent.lineCount < maxLines) {
                                tvContent.lineCount
                            } else {
                                maxLines
                            }
                            textViewHeightMap[item.content] = lineCount
                            setTextViewHeight(tvContent, lineCount)
                        }
                    }
                }
                // With no images the cover is cleared and the second thumbnail hidden, so a
                // recycled view keeps nothing of its last bind.
                if (!item.imgs.isNullOrEmpty()) {
                    val image = item.imgs!![0]

                    if (isTablet()) {

                        // Tablet width is the list width minus a 50 dp (landscape) or 30 dp
                        // (portrait) margin, split evenly across the spans. At density 2 with a
                        // 1200 px list and 3 spans this gives (1200 − 60) / 3 = 380 px, used for
                        // both sides. When the adapter is not attached, the size is left
                        // unchanged.
                        this@RecommendAdapter.mRcy?.let {
                            val layoutManager = it.layoutManager as StaggeredGridLayoutManager?
                            val spanCount = layoutManager!!.spanCount
                            "mRcy2 ${mRcy!!.width}".loggerE()
                            val layoutParams = img.layoutParams
                            layoutParams.width = ((mRcy!!.measuredWidth.toFloat() - (
                                if (context.isLandscape()) 50f else 30f
                            ).dpToPx()) / spanCount).toInt()
                            layoutParams.height = layoutParams.width
                            img.layoutParams = layoutParams
                        }
                    } else {
                        // Phones use a fixed 174 dp square no matter how wide the list is.
                        val layoutParams = img.layoutParams
                        layoutParams.width = 174f.dpToPx().toInt()
                        layoutParams.height = 174f.dpToPx().toInt()
                        img.layoutParams = layoutParams
                    }

                    // Corners are rounded only on phones; tablets pass radius 0.
                    img.load(
                        image.img,
                        radius = if (isTablet()) 0 else 14,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        width = 300,
                        placeholderColor = getColorRes(R.color.white_10percent)
                    )

                    // With two or more images, the second is shown as a small thumbnail, which is
                    // 66 dp in landscape and 55 dp in portrait on tablets and keeps the layout
                    // size on phones.
                    if (item.imgs!!.size > 1) {
                        if (isTablet()) {

                            val layoutParams = imgSecond.layoutParams
                            layoutParams.width =
                                (if (context.isLandscape()) 66f else 55f).dpToPx().toInt()
                            layoutParams.height =
                                (if (context.isLandscape()) 66f else 55f).dpToPx().toInt()
                            imgSecond.layoutParams = layoutParams
                        }

                        clImgSecond.visibility = View.VISIBLE

                        imgSecond.load(
                            item.imgs!![1].img,
                            radius = 8,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            width = 66,
                            placeholderColor = getColorRes(R.color.white_10percent)
                        )

                        // Counts the images beyond the two already shown: 5 images give "+3", and
                        // exactly 2 hide the label.
                        val sum = item.imgs!!.size - 2
                        if (sum > 0) {
                            tvImgCount.text = "+$sum"
                            tvImgCount.visibility = View.VISIBLE
                        } else {
                            tvImgCount.visibility = View.INVISIBLE
                        }
                    } else {
                        // INVISIBLE rather than GONE, so the thumbnail area still takes up space
                        // and rows keep the same layout with or without a second image.
                        clImgSecond.visibility = View.INVISIBLE
                    }
                } else {
                    img.load(null, needPlaceholder = false)
                    clImgSecond.visibility = View.INVISIBLE
                }
            }
        } else if (holder is InspirationImgViewHolder) {
            val item = dataList[position] as ExperienceAndInspirationBean.Data
            holder.binding.apply {
                // Builds a list of only the Data entries, so the index passed on counts among
                // those entries and not adapter positions. For example, with one section row
                // before it, the card at adapter position 3 may be index 2. indexOf uses equals,
                // so equal beans resolve to the first match.
                root.setOnAvoidShakeClickListener {
                    val data = arrayListOf<ExperienceAndInspirationBean.Data>()
                    dataList.forEach { dataItem ->
                        if (dataItem is ExperienceAndInspirationBean.Data) {
                            data.add(dataItem)
                        }
                    }
                    UserExperienceDetailActivity.start(
                        context, data.indexOf(item), 2, data
                    )
                }
                if (!item.molds.isNullOrEmpty()) {
                    // A random mold is chosen on every bind, so scrolling a row away and back can
                    // show a different mold name, series line and cover.
                    val random = item.molds!!.indices.random()
                    if (isTablet()) {
                        holder.binding.tvMain.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, if (context.isLandscape()) 14f else 12f
                        )
                        val layoutParams = imgSecond.layoutParams
                        layoutParams.width =
                            (if (context.isLandscape()) 76f else 56f).dpToPx().toInt()
                        layoutParams.height =
                            (if (context.isLandscape()) 44f else 32f).dpToPx().toInt()
                        imgSecond.layoutParams = layoutParams
                    }
                    tvMain.text = item.molds!![random].name
                    // The series line reads as "subTitle · name" and stays empty when the mold has
                    // no series.
                    var seriesText = ""
                    if (item.molds!![random].series != null) {
                        seriesText =
                            "${item.molds!![random].series?.subTitle} · ${item.molds!![random].series?.name}"
                    }
                    tvContent.text = seriesText
                    imgSecond.load(
                        item.molds!![random].cover,
                        radius = if (isTablet()) 0 else 4,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        width = 76
                    )

                } else {
                    tvMain.text = ""
                    tvContent.text = ""
                    imgSecond.load(null, needPlaceholder = false)
                }

                if (!item.imgs.isNullOrEmpty()) {
                    // imageSizes is treated as [width, height], and the view height keeps that
                    // aspect ratio. On a phone, sizes [1080, 1920] give 174 dp × 1920 / 1080 ≈ 309
                    // dp. Without exactly two sizes the view's params are not touched.
                    if (!item.imageSizes.isNullOrEmpty() && item.imageSizes?.size == 2) {
                        if (isTablet()) {

                            // Uses the same tablet column width sum as the square image in the
                            // inspiration card, then derives the height from the stored image
                            // ratio.
                            this@RecommendAdapter.mRcy?.let {
                                val layoutManager = it.layoutManager as StaggeredGridLayoutManager?
                                val spanCount = layoutManager!!.spanCount
                                val layoutParams = img.layoutParams
                                layoutParams.width = ((mRcy!!.measuredWidth.toFloat() - (
                                    if (context.isLandscape()) 50f else 30f
                                ).dpToPx()) / spanCount).toInt()
                                layoutParams.height =
                                    (item.imageSizes!![1].toFloat() * layoutParams.width / item.imageSizes!![0]).toInt()
                                img.layoutParams = layoutParams
                            }
                        } else {
                            val layoutParams = img.layoutParams
                            layoutParams.width = 174f.dpToPx().toInt()

                            layoutParams.height =
                                (174f.dpToPx() * item.imageSizes!![1] / item.imageSizes!![0]).toInt()
                            img.layoutParams = layoutParams
                        }
                    }

                    // Loads the first image only; the other images of the item are not shown in
                    // this card.
                    img.load(
                        item.imgs!![0].img,
                        radius = if (isTablet()) 0 else 14,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        width = 174
                    )
                }

            }
        } else if (holder is InspirationTagViewHolder) {
            // Tag cards use the same cached line-count sizing as the inspiration card, applied to
            // tvMain.
            val item = dataList[position] as ExperienceAndInspirationBean.Data
            holder.binding.apply {

                val evaluatedMaxLines =
                    if (textViewHeightMap.containsKey(item.content)) textViewHeightMap[item.content]!! else null
                if (evaluatedMaxLines != null) {
                    setTextViewHeight(tvMain, evaluatedMaxLines)
                }
                if (isTablet()) {
                    tvMain.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, if (context.isLandscape()) 14f else 12f
                    )
                }
                tvMain.clearRichText(item.content) {
                    if (!textViewHeightMap.containsKey(item.content)) {
                        tvMain.post {
                            // remember how many lines the text takes once it is laid out
                            val maxLines = tvMain.maxLines
                            val lineCount = if (tvMain.lineCount < maxLines) {
                                tvMain.lineCount
                            } else {
                                maxLines
                            }
                            textViewHeightMap[item.content] = lineCount
                            setTextViewHeight(tvMain, lineCount)
                        }
                    }
                }
                // Like the image card, the tap sends the index among Data entries with mode 2.
                root.setOnAvoidShakeClickListener {
                    val data = arrayListOf<ExperienceAndInspirationBean.Data>()
                    dataList.forEach { dataItem ->
                        if (dataItem is ExperienceAndInspirationBean.Data) {
                            data.add(dataItem)
                        }
                    }
                    UserExperienceDetailActivity.start(
                        context, data.indexOf(item), 2, data
                    )
                }
                // A new tag adapter and FlexboxLayoutManager are built on every bind, so tags from
                // a recycled row never carry over. Nested scrolling is turned off so the tag list
                // does not take scroll gestures from the outer list.
                if (!item.keywords.isNullOrEmpty()) {
                    rcyTag.visibility = View.VISIBLE
                    val adapter = InspirationTagAdapter(context)
                    val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
                        flexDirection = 0
                    }
                    rcyTag.layoutManager = flexboxLayoutManager
                    rcyTag.adapter = adapter
                    rcyTag.isNestedScrollingEnabled=false
                    adapter.dataList = item.keywords as ArrayList<ExperienceAndInspirationBean.Keyword>
                    // setDataList is followed by an explicit range change over all keywords so the
                    // new adapter draws them.
                    adapter.notifyItemRangeChanged(0, item.keywords!!.size)


                } else {
                    // GONE removes the tag area completely, so cards without keywords come out
                    // shorter.
                    rcyTag.visibility = View.GONE
                }
                // Same ratio sizing as the image card; on tablets the span count is read through
                // mRcy once it is known to be attached.
                if (!item.imgs.isNullOrEmpty()) {
                    if (!item.imageSizes.isNullOrEmpty() && item.imageSizes?.size == 2) {
                        if (isTablet()) {
                            mRcy?.let {
                                val layoutParams = img.layoutParams
                                val layoutManager =
                                    mRcy!!.layoutManager as StaggeredGridLayoutManager
                                val spanCount = layoutManager.spanCount

                                layoutParams.width = ((mRcy!!.measuredWidth.toFloat() - (
                                    if (context.isLandscape()) 50f else 30f
                                ).dpToPx()) / spanCount).toInt()
                                layoutParams.height =
                                    (item.imageSizes!![1].toFloat() * layoutParams.width / item.imageSizes!![0]).toInt()
                                img.layoutParams = layoutParams
                            }
                        } else {
                            val layoutParams = img.layoutParams
                            layoutParams.width = 174f.dpToPx().toInt()
                            layoutParams.height =
                                (174f.dpToPx() * item.imageSizes!![1] / item.imageSizes!![0]).toInt()
                            img.layoutParams = layoutParams
                        }
                    }

                    img.load(
                        item.imgs!![0].img,
                        radius = if (isTablet()) 0 else 14,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        width = 174,
                    )
                }

            }
        } else if (holder is RecourseViewHolder) {
            // Resource cards size their cover from a0Image and imageSizes. When a0Image is set,
            // imageSizes must hold two values, because both entries are read with !!.
            val item = dataList[position] as ResourceDetailBean.ResourceDetailData
            holder.binding.apply {
                if (item.a0Image != null) {
                    if (isTablet()) {
                        mRcy?.let {
                            val layoutParams = ivCover.layoutParams
                            val layoutManager = mRcy!!.layoutManager as StaggeredGridLayoutManager
                            val spanCount = layoutManager.spanCount
                            layoutParams.width = ((mRcy!!.measuredWidth.toFloat() - (
                                if (context.isLandscape()) 50f else 30f
                            ).dpToPx()) / spanCount).toInt()
                            // The height keeps the stored width to height ratio, scaled to the
                            // tablet column width.
                            layoutParams.height =
                                (item.imageSizes!![1].toFloat() * layoutParams.width / item.imageSizes!![0]).toInt()
                            ivCover.layoutParams = layoutParams
                        }
                    } else {
                        val layoutParams = ivCover.layoutParams
                        layoutParams.width = 174f.dpToPx().toInt()
                        layoutParams.height =
                            (173f.dpToPx() * item.imageSizes!![1] / item.imageSizes!![0]).toInt()
                        ivCover.layoutParams = layoutParams
                    }
                    ivCover.load(
                        item.a0Image,
                        radius = if (isTablet()) 0 else 14,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        width = 173,
                    )
                } else {
                    ivCover.load(null, needPlaceholder = false)
                }
                // A missing series shows an empty subtitle instead of the previous row's text.
                tvSubTitle.text = item.series?.name ?: ""
                tvTitle.text = item.moldName
                // The price text comes from the resource state together with its open status, sale
                // price and func, and "%.2f" is passed as the number format.
                val computeResPrice =
                    getPofiResourceMainActionText1(item.state, item.openStatus, item.salePrice, item.func, "%.2f")
                val priceViewText = computeResPrice.price
                tvSale.text = priceViewText
                // When the result is flagged as isPCoin, a P is appended to the shown price.
                if (computeResPrice.isPCoin) {
                    tvSale.text = "${tvSale.text}P"
                }
                // Opens the resource detail screen with the resource id under the "moid" extra.
                // Unlike the card taps above, there is no repeated-tap filter here.
                root.setOnClickListener {
                    val intent = Intent(context, ResourceDetailActivity::class.java)
                    intent.putExtra("moid", item.moId)
                    context.startActivity(intent)
                }
            }
        } else {
            when (holder) {
                is RecommendTopicViewHolder -> {
                    // Section rows always hold a Pair whose second value is a mutable ArrayList;
                    // the inner adapters below cast it again to their own element type.
                    val pair = dataList[position] as Pair<Int, ArrayList<Any>>
                    // Three section kinds share this holder, so the type is read again to pick
                    // titles, subtitles and the inner adapter.
                    val type = getItemViewType(holder.layoutPosition)
                    holder.binding.run {
                        when (type) {
                            ITEM_TYPE_TOPIC -> {
                                this.titleText.text = getResString(
                                    R.string.recommend_topic_title
                                )
                                val subtitle = getResString(
                                    R.string.recommend_topic_subtitle
                                )
                                this.subTitleText.text = subtitle
                                // Phones show the section as a ViewPager2 banner and tablets as a
                                // horizontal RecyclerView. Both binding fields are nullable, so
                                // whichever view the current layout lacks is skipped.
                                if (!isTablet()) {
                                    this.bannerVp?.let {
                                        it.adapter =
                                            RecommendTopicInnerAdapter(
                                                context,
                                                pair.second as ArrayList<TopicResourceColumnBean.TopicResourceColumn>
                                            )
                                    }
                                } else {
                                    // The tablet inner adapter also gets the outer list, so it can
                                    // size its items from it.
                                    this.recyclerView?.let {
                                        it.adapter =
                                            RecommendTopicInnerAdapter(
                                                context,
                                                pair.second as ArrayList<TopicResourceColumnBean.TopicResourceColumn>,
                                                mRcy
                                            )
                                    }
                                }
                            }

                            ITEM_TYPE_EXPERIENCE -> {
                                this.titleText.text = getResString(
                                    R.string.recommend_experience_title
                                )
                                val subtitle = getResString(
                                    R.string.recommend_experience_subtitle
                                )
                                this.subTitleText.text = subtitle
                                if (!isTablet()) {
                                    this.bannerVp?.let {
                                        it.adapter = RecommendExperienceInnerAdapter(
                                            context,
                                            pair.second as ArrayList<ExperienceAndInspirationBean.Data>
                                        )
                                    }
                                } else {
                                    this.recyclerView?.let {
                                        it.adapter =
                                            RecommendExperienceInnerAdapter(
                                                context,
                                                pair.second as ArrayList<ExperienceAndInspirationBean.Data>,
                                                mRcy
                                            )
                                    }
                                }
                            }

                            ITEM_TYPE_COURSE -> {
                                this.titleText.text = getResString(
                                    R.string.recommend_course_title
                                )
                                val subtitle = getResString(
                                    R.string.recommend_course_subtitle
                                )
                                this.subTitleText.text = subtitle
                                if (isTablet()) {
                                    // On tablets a one-element course list gets a 0 appended. This
                                    // changes the list stored in dataList, so it happens only on
                                    // the first bind and the inner adapter always sees at least
                                    // two entries.
                                    if (pair.second.size == 1) {
                                        pair.second.add(0)
                                    }
                                    this.recyclerView?.let {
                                        it.adapter =
                                            RecommendCourseInnerAdapter(
                                                context, pair.second, mRcy
                                            )
                                    }
                                } else {
                                    this.bannerVp?.let {
                                        it.adapter = RecommendCourseInnerAdapter(
                                            context, pair.second
                                        )
                                    }
                                }

                            }
                        }
                    }
                    // The horizontal list is set up after its adapter is assigned, on every bind.
                    // recyclerView is dereferenced with !!, so the tablet layout must contain it.
                    if (isTablet()) {

                        setupHorizontalList(
                            holder.binding.recyclerView!!, 15f.dpToPx().toInt(), 5f.dpToPx().toInt()
                        )
                    } else {
                        // The banner is padded by 10 dp + 7 dp on each side, and clipping is off
                        // so the neighbouring pages show inside that padding.
                        // MarginPageTransformer adds a 7 dp gap between pages; at density 3 the
                        // padding is 51 px per side. offscreenPageLimit 6 keeps up to six pages on
                        // each side built.
                        holder.binding.bannerVp?.let {
                            val itemSpace = 10.dpToPx().toInt()
                            val pageMargin = 7.dpToPx().toInt()
                            it.clipToPadding = false
                            it.clipChildren = false
                            it.offscreenPageLimit = 6
                            it.setPadding(itemSpace + pageMargin, 0, itemSpace + pageMargin, 0)
                            it.setPageTransformer(
                                MarginPageTransformer(pageMargin)
                            )
                        }
                    }
                }

                is RecommendSeriesViewHolder -> {
                    val pair = dataList[position] as Pair<Int, ArrayList<Any>>
                    holder.binding.run {
                        this.tvTitle.text = getResString(
                            R.string.recommend_series_title
                        )
                        val resString = getResString(
                            R.string.recommend_series_subtitle
                        )
                        this.tvSubTitle.text = resString
                        // The more arrow is shown only when a seriesId was given to the adapter.
                        // Its click passes that id as a string to SpecialTopicActivity.
                        this@RecommendAdapter.seriesId.also { seriesId ->
                            this.ivMore.switchVisible(seriesId != null)
                            this.ivMore.setOnClickListener {
                                SpecialTopicActivity.start(context, seriesIdStr = seriesId.toString())
                            }
                        }

                        // The list's layout manager, spacing and snapping are set before the
                        // adapter, as in the tablet section rows.
                        setupHorizontalList(
                            holder.binding.rcy, 15f.dpToPx().toInt(), 5f.dpToPx().toInt()
                        )
                        this.rcy.adapter = RecommendSeriesInnerAdapter(
                            context, pair.second as ArrayList<ResourceDetailBean.ResourceDetailData>
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets a fixed height instead of wrapping the text. A count of 1 gives 18 dp (20 dp in
     * landscape), and any other count, including 0, gives 36 dp (40 dp in landscape).
     */
    fun setTextViewHeight(tvContent: TextView, it: Int) {
        "textViewHeightMap ${tvContent.text} $it".loggerE()
        val layoutParams = tvContent.layoutParams
        if (it == 1) {
            layoutParams.height = (
                if (context.isLandscape()) 20f else 18f
            ).dpToPx().toInt()
        } else {
            layoutParams.height = (
                if (context.isLandscape()) 40f else 36f
            ).dpToPx().toInt()
        }
        tvContent.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Shuffles the caller's list in place, then appends it without the pair flattening that
     * setData does. Appending 4 items to a 10-item list reports an insert at 10 with count 4.
     */
    fun addData(list: ArrayList<Any>) {
        list.shuffle()
        dataList.addAll(list)
        notifyItemRangeInserted(dataList.size - list.size, list.size)
    }

    /**
     * Pair codes 1 to 5 map to the section constants, and any other pair code is returned as is,
     * so it chooses a layout directly in onCreateViewHolder. Data beans return their styleType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is Pair<*, *>) {
            when (val first = (dataList[position] as Pair<Int, ArrayList<Any>>).first) {
                1 -> {
                    ITEM_TYPE_TOPIC
                }

                2 -> {
                    ITEM_TYPE_SERIES
                }

                3 -> {
                    ITEM_TYPE_EXPERIENCE
                }

                4 -> {
                    ITEM_TYPE_COURSE
                }

                5 -> {
                    ITEM_TYPE_OTHERS
                }

                else -> first
            }

        } else if (dataList[position] is ExperienceAndInspirationBean.Data) {
            (dataList[position] as ExperienceAndInspirationBean.Data).styleType
        } else {
            // any other item falls through to the resource layout
            3
        }

    }

    /**
     * Turns rv into a horizontal list with spacing and left snapping. Because it runs on every
     * bind of a recycled row, each call replaces the layout manager and resets the decorations and
     * fling handling first.
     */
    fun setupHorizontalList(rv: RecyclerView, leftSpace: Int, rightSpace: Int) {

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        rv.layoutManager = layoutManager


        // Earlier decorations are removed by index before the new one is added.
        if (rv.itemDecorationCount > 0) {
            for (i in 0 until rv.itemDecorationCount) {
                rv.removeItemDecorationAt(i)
            }
        }

        // The start edge gets a leftSpace inset on its left and the end edge gets a leftSpace
        // inset on its right, while rightSpace is used as the gap on both sides of each item.
        val firstItemRect = Rect().apply {
            left = leftSpace
        }
        val lastItemRect = Rect().apply {
            right = leftSpace
        }
        rv.addItemDecoration(
            SpaceItemDecoration(rightSpace, 0, rightSpace, 0, firstItemRect, lastItemRect)
        )


        // The snap helper is built with the same leftSpace used as the edge inset.
        val snapHelper = LeftLinearSnapHelper(leftSpace)
        rv.clearOnScrollListeners()
        // SnapHelper.attachToRecyclerView throws if the view already has an OnFlingListener. A new
        // helper is created on every bind, so the listener and scroll listeners from the last one
        // must be cleared first.
        rv.onFlingListener = null
        snapHelper.attachToRecyclerView(rv)


    }
}
