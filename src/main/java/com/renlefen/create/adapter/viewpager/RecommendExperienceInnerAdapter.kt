/*
 * Turns a list of experience entries into cards for a RecyclerView. Each bind does three things:
 * it sizes the cover on tablets from the measured width of the optional parent list rcy, loads the
 * first image with a blurred copy behind it, and fills in the title, resource count and author. It
 * then builds a stacked preview of up to three mold covers. Item views are reused, so every bind
 * sets the visibility and margins of each stack view it uses. Tapping a card sends the position,
 * the entry's type and the whole list to UserExperienceDetailActivity.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemRecommendExperienceInnerBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.ui.UserExperienceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

/**
 * data is read by index on each bind and is also passed whole to the detail screen. rcy is used
 * only for tablet sizing, and when it is null the cover keeps the size set in the layout.
 */
class RecommendExperienceInnerAdapter(
    val context: Context,
    val data: ArrayList<ExperienceAndInspirationBean.Data>,
    val rcy: RecyclerView? = null
) :
    RecyclerView.Adapter<RecommendExperienceInnerAdapter.IndexBannerInnerViewHolder>() {

    /**
     * Keeps the binding so each bind reaches the child views directly.
     */
    class IndexBannerInnerViewHolder(val binding: ItemRecommendExperienceInnerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndexBannerInnerViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the item view itself, while parent
         * still lets the root's layout params resolve.
         */
        val binding = ItemRecommendExperienceInnerBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return IndexBannerInnerViewHolder(binding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: IndexBannerInnerViewHolder, position: Int) {
        val binding = holder.binding
        val bean = data[position]
        // On tablets the cover is sized as a square from the parent list's width
        if (rcy != null && isTablet()) {
            binding.ivCover.run {
                val p = layoutParams
                // In landscape two squares fit per row. If rcy is 1000 px wide and dpToPx(60f)
                // gives 120, the width is (1000 - 120) / 2 = 440. Portrait subtracts 50dp and uses
                // a single cover per row. rcy must already be measured, because measuredWidth is 0
                // before its first layout.
                p.width =
                    (if (this@RecommendExperienceInnerAdapter.context.isLandscape()) (rcy.measuredWidth - 60f.dpToPx()) / 2 else (rcy.measuredWidth - (
                        50f
                    ).dpToPx())).toInt()
                p.height = p.width
                // Assigning the params back makes the view request a layout with the new size.
                layoutParams = p
            }
        }
        with(binding) {
            // Only the first image is shown, and a null or empty imgs list skips the load.
            if (!bean.imgs.isNullOrEmpty())
                ivCover.load(
                    bean.imgs[0].img,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    width = 166,
                    onBitmapLoaded = {
                        // Blur the loaded cover into the background
                        blurView.setSourceBitmap(it, if (isTablet()) 0.675F else 0.7F)
                    }
                )
            tvTitle.text = bean.title
            // The count is the number of molds, falling back to 0 when molds is null.
            tvSubTitle.text =
                getResString(R.string.use_resource_nums).format(bean.molds?.size?.toString() ?: 0)
            ivAvatar.load(
                bean.userHead,
                radius = 9,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            tvName.text = bean.nickName
            // With no molds the whole preview stack is hidden.
            if (!bean.molds.isNullOrEmpty()) {
                clCover.show()
                // Tablets get a corner radius of 8 instead of 4 and a lighter placeholder colour.
                val r = if (isTablet()) 8 else 4
                val defaultImageColor =
                    if (isTablet()) getColorRes(R.color.white_10percent) else getColorRes(R.color.black_2d)
                // One mold shows only iv3. Two fill iv2 and iv3. Three or more fill iv1, iv2 and
                // iv3 in list order. Every branch sets each view's visibility because a recycled
                // holder may have shown a different count.
                when (bean.molds.size) {
                    1 -> {
                        tvNum.gone()
                        iv1.gone()
                        iv2.gone()
                        iv3.show()
                        iv3.load(
                            bean.molds[0].cover,
                            radius = r,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = defaultImageColor
                        )
                    }

                    2 -> {
                        tvNum.gone()
                        iv1.gone()
                        iv2.show()
                        (iv2.layoutParams as ConstraintLayout.LayoutParams).run {
                            // This offsets iv2 by a smaller margin than the three-cover layout
                            // uses, and it is set on every bind so a recycled view does not keep
                            // the other branch's margins.
                            setMargins(
                                (if (isTablet()) 5f.dpToPx() else 6f.dpToPx()).toInt(),
                                (if (isTablet()) 2.5f.dpToPx() else 5f.dpToPx()).toInt(),
                                0, 0
                            )
                            // Reassigning the params applies the changed margins.
                            iv2.layoutParams = this
                        }
                        iv3.show()
                        iv2.load(
                            bean.molds[0].cover,
                            radius = r,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = defaultImageColor
                        )
                        iv3.load(
                            bean.molds[1].cover,
                            radius = r,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = defaultImageColor
                        )
                    }

                    else -> {
                        // Covers beyond the third are counted in tvNum; for example, 5 molds show
                        // "+2", while exactly 3 hide the counter.
                        if (bean.molds.size > 3) {
                            tvNum.show()
                            tvNum.text = "+%d".format(bean.molds.size - 3)
                        } else {
                            tvNum.gone()
                        }
                        iv1.show()
                        iv2.show()
                        (iv2.layoutParams as ConstraintLayout.LayoutParams).run {
                            // Here iv2 sits further from the stack origin than in the two-cover
                            // case, which leaves room for iv1.
                            setMargins(
                                (if (isTablet()) 10f.dpToPx() else 12f.dpToPx()).toInt(),
                                (if (isTablet()) 5f.dpToPx() else 10f.dpToPx()).toInt(),
                                0, 0
                            )
                            iv2.layoutParams = this
                        }
                        iv3.show()
                        iv1.load(
                            bean.molds[0].cover,
                            radius = r,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = defaultImageColor
                        )
                        iv2.load(
                            bean.molds[1].cover,
                            radius = r,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = defaultImageColor
                        )
                        iv3.load(
                            bean.molds[2].cover,
                            radius = r,
                            scaleType = ImageView.ScaleType.CENTER_CROP,
                            placeholderColor = defaultImageColor
                        )
                    }
                }
            } else {
                clCover.gone()
            }
            // The listener is replaced on every bind, so it carries this bind's position and bean.
            root.setOnClickListener {
                UserExperienceDetailActivity.start(
                    context,
                    position,
                    bean.type,
                    data
                )
            }
        }
    }
}
