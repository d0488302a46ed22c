/*
 * Shows a list of resource entries in one of three row styles (small image tiles, medium
 * image-and-name cards, or large cards with title, series and price) and opens the resource detail
 * screen when a row is tapped. The style comes from currentDisplayType, and every position reports
 * that style's viewType, so all rows share one layout at any time. onCreateViewHolder turns that
 * viewType into the matching binding-backed holder, and onBindViewHolder picks its branch from the
 * holder's class. On tablets, spacing and corner radii are adjusted in the binding code.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.adapter.holder.SpaceViewHolder
import com.renlefen.create.databinding.OnlineListBiggerItemBinding
import com.renlefen.create.databinding.OnlineListMediumItemBinding
import com.renlefen.create.databinding.OnlineListSmallItemBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getPofiResourceMainActionTextDefault
import com.renlefen.create.utils.gradientMajorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loadImageWithGrayOutline
import com.renlefen.create.utils.load
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class OnlineChildAdapter(
    val context: Context, var data: List<ResourceDetailBean.ResourceDetailData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning the value it already holds does nothing; a different value is stored and then
     * passed on through notifyItemRangeChanged(0, itemCount) over the whole item range.
     */
    var currentDisplayType: OnlineAdapter.OnlineDisplayType = OnlineAdapter.OnlineDisplayType.ONLINE_SMALL
        set(value) {
            if (field != value) {
                field = value

                notifyItemRangeChanged(0, itemCount)
            }
        }

    /**
     * Every position returns the same type, so the list never mixes layouts; onCreateViewHolder
     * maps types 1, 2 and 3 to the three holders.
     */
    override fun getItemViewType(position: Int) = currentDisplayType.viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OnlineSmallViewHolder -> {
                // Corner radius is 16dp on tablets and 8dp otherwise.
                val radius = (if (isTablet()) 16.dpToPx() else 8.dpToPx()).toInt()
                val glideBuilder = Glide.with(context)
                    .load(data[position].a0Image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                val holderSmall = holder
                // Items are treated as rows of five, and only the outer corners of that block get
                // rounded. With 12 items, position 0 gets TOP_LEFT, 4 gets TOP_RIGHT, 12 - 12 % 5
                // = 10 gets BOTTOM_LEFT and 11 gets BOTTOM_RIGHT. With 3 items, position 0 gets
                // LEFT and 2 gets RIGHT, and a single item is rounded on all sides.
                val corner = if (itemCount == 1) {
                    RoundedCornersTransformation(radius, 0)
                } else if (position == 0 && itemCount <= 5) {
                    RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT)
                } else if (position == 0) {
                    RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP_LEFT)
                } else if (itemCount <= 5 && position == itemCount - 1) {
                    RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.RIGHT)
                } else if (position == 4) {
                    RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT)
                } else if (position == itemCount - (if (itemCount % 5 != 0) itemCount % 5 else 5)) {
                    RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT)
                } else if (position == itemCount - 1) {
                    RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)
                } else {
                    // A zero radius leaves inner tiles square.
                    RoundedCornersTransformation(0, 0) // 普通
                }

                // The request is sized to the image view's current width and height, then
                // center-cropped before the chosen corner is applied.
                glideBuilder.override(holderSmall.binding.img.width, holderSmall.binding.img.height)
                    .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), corner)))
                    .into(holderSmall.binding.img)

                // Tapping opens ResourceDetailActivity and passes the item's moId under the "moid"
                // extra; the medium and bigger branches do the same.
                holderSmall.binding.root.setOnClickListener {
                    context.startActivity(Intent(context, ResourceDetailActivity::class.java).apply {
                        putExtra("moid", this@OnlineChildAdapter.data[position].moId)
                    })
                }
            }
            is OnlineMediumViewHolder -> {
                if (isTablet()) {
                    val holderMedium = holder
                    // When layoutPosition + 1 is a multiple of 3 (layoutPosition being 2, 5, 8 …), the end margin is
                    // cleared; otherwise it is set to 5dp.
                    val ii = (holderMedium.layoutPosition + 1) % 3
                    val params =
                        holderMedium.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    if (ii == 0) {
                        params.setMargins(params.leftMargin, params.topMargin, 0, params.bottomMargin)
                        // The changed params are assigned back to the view so the new margin is
                        // applied.
                        holderMedium.binding.root.layoutParams = params
                    } else {
                        val marginEnd: Int = 5f.dpToPx().toInt()
                        params.setMargins(params.leftMargin, params.topMargin, marginEnd, params.bottomMargin)
                        holderMedium.binding.root.layoutParams = params
                    }
                }
                //显示图片
                holder.binding.img.loadImageWithGrayOutline(
                    data[position].a0Image ?: "",
                    if (isTablet()) 8.dpToPx() else 12.dpToPx(),
                )
                //名称
                holder.binding.text.text = data[position].moldName

                holder.binding.root.setOnClickListener {
                    context.startActivity(Intent(context, ResourceDetailActivity::class.java).apply {
                        putExtra("moid", this@OnlineChildAdapter.data[position].moId)
                    })
                }
            }
            is OnlineBiggerViewHolder -> {
                if (isTablet()) {
                    val biggerHolder = holder

                    // 判断是否为最后一项
                    val isLastItem = biggerHolder.layoutPosition == data.size - 1

                    val view: View = biggerHolder.binding.root
                    // Bottom padding is 20dp when layoutPosition equals the last data index and 30dp
                    // otherwise.
                    val marginDp: Float = if (isLastItem) {
                        20f
                    } else {
                        30f
                    }
                    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, marginDp.dpToPx().toInt())
                }
                holder.binding.img.load(
                    data[position].a0Image, scaleType = ImageView.ScaleType.CENTER_CROP
                )
                holder.binding.title.text = data[position].moldName
                holder.binding.seriesName.text = data[position].series?.name ?: ""
                val mold = data[position]
                // Price type, prices and bought state together decide the action label and whether
                // it is a coin price.
                val action = getPofiResourceMainActionTextDefault(
                    mold.moId, mold.state, mold.openStatus, mold.salePrice, mold.isHave, mold.func
                )
                val img = holder.binding.pCoinIcon
                // The coin icon is shown only when the action is priced in coins.
                img.switchVisible(action.isPCoin)
                holder.binding.pCoinIcon.gradientMajorPure()
                holder.binding.action.text = action.price

                holder.binding.root.setOnClickListener {
                    context.startActivity(Intent(context, ResourceDetailActivity::class.java).apply {
                        putExtra("moid", mold.moId)
                    })
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1, 2 or 3 gets an empty SpaceViewHolder.
        if (viewType == 1) {
            val binding =
                OnlineListSmallItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return OnlineSmallViewHolder(binding)
        }
        if (viewType == 2) {
            val binding =
                OnlineListMediumItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return OnlineMediumViewHolder(binding)
        }
        if (viewType == 3) {
            val binding =
                OnlineListBiggerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return OnlineBiggerViewHolder(binding)
        }
        return SpaceViewHolder(context)
    }

    override fun getItemCount() = data.size

    class OnlineSmallViewHolder(val binding: OnlineListSmallItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OnlineMediumViewHolder(val binding: OnlineListMediumItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    class OnlineBiggerViewHolder(val binding: OnlineListBiggerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
