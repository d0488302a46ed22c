/*
 * Shows a mixed list in a RecyclerView, where ExperienceAndInspirationBean.Data entries use one of
 * three layouts chosen by their styleType and any other entry is shown as a resource card.
 * getItemViewType maps each entry to a view type, and onCreateViewHolder inflates the matching
 * binding into one of four holder classes. onBindViewHolder then checks the holder's class and
 * casts the entry at that position to the bean it expects. Clicks are handed to listener objects
 * that receive this adapter along with a position or an item. Callers fill the public items list,
 * and nothing here notifies the adapter when it changes.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.databinding.ItemExperienceInspirationBinding
import com.renlefen.create.databinding.ItemInspirationImgBinding
import com.renlefen.create.databinding.ItemInspirationTagBinding
import com.renlefen.create.databinding.ItemRecommendOthersResourceBinding
import app.common.ContentHelper
import app.common.ImageLoader
import app.common.ViewPagerUtils
import app.common.dpToPx
import com.renlefen.create.utils.richText
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.ResourceDetailBean
import java.util.HashMap

class InspirationAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds ExperienceAndInspirationBean.Data and ResourceDetailBean.ResourceDetailData entries.
     * Any entry that is not Data gets view type 3 and is cast to ResourceDetailData when bound, so
     * an entry of a third type throws ClassCastException there.
     */
    @JvmField var items = ArrayList<Any>()
    var setClickState = HashMap<RecyclerView.ViewHolder, Int>()

    /**
     * View types 0, 1 and 2 give the experience, image and tag layouts. Every other value,
     * including the 3 returned for non-Data entries, gets the resource layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // attachToRoot is false because the RecyclerView attaches the item view itself;
                // the parent is passed only so its layout params apply.
                val binding = ItemExperienceInspirationBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                ExperienceViewHolder(binding)
            }

            1 -> {
                val binding = ItemInspirationImgBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                ImageViewHolder(binding)
            }

            2 -> {
                val binding = ItemInspirationTagBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                TagViewHolder(binding)
            }

            else -> {
                val binding = ItemRecommendOthersResourceBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                ResourceViewHolder(binding)

            }
        }

    }

    /**
     * Each holder matches only one of the four class checks, so only one block runs. Each cast
     * relies on getItemViewType having picked the holder from the item at this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ExperienceViewHolder) {
            var item = items[position] as ExperienceAndInspirationBean.Data
            // The listener keeps the position captured at bind time, not the holder's current
            // adapter position.
            holder.binding.root.setOnClickListener(TopicClickListener2(this, position, 0))
            ImageLoader.loadImage(holder.binding.imgAvatar, item.userHead)
            holder.binding.nickName.setText(item.nickName)

            holder.binding.tvContent.richText(item.content)
            // With no images, the main image is cleared and the second-image block is hidden, so a
            // recycled holder does not keep what it showed before.
            if (!item.imgs.isNullOrEmpty()) {
                ImageLoader.loadImage(
                    holder.binding.img,
                    item.imgs!![0].img,
                    14,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
                // Example: with five images, the first goes into img, the second into imgSecond,
                // and tvImgCount shows "+3" for the three not shown.
                if (item.imgs!!.size > 1) {
                    holder.binding.clImgSecond.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        holder.binding.imgSecond,
                        item.imgs!![1].img,
                        8,
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    )
                    if (item.imgs!!.size - 2 > 0) {
                        holder.binding.tvImgCount.setText("+${item.imgs!!.size - 2}")
                        holder.binding.tvImgCount.visibility = View.VISIBLE

                    } else {
                        // INVISIBLE rather than GONE keeps the counter's space in the layout.
                        holder.binding.tvImgCount.visibility = View.INVISIBLE
                    }
                } else {
                    holder.binding.clImgSecond.visibility = View.INVISIBLE
                }
            } else {
                holder.binding.img.setImageDrawable(null)
                holder.binding.clImgSecond.visibility = View.INVISIBLE
            }
        }
        if (holder is ImageViewHolder) {
            var item = items[position] as ExperienceAndInspirationBean.Data

            ViewPagerUtils.setClickAction(
                holder.binding.root,
                ExperienceDetailClick2(this@InspirationAdapter, item)
            )

            if (!item.molds.isNullOrEmpty()) {
                // Show one randomly picked mold
                val randomIndex = (0 until item.molds!!.size).random()
                holder.binding.tvMain.setText(item.molds!![randomIndex].name)
                holder.binding.tvContent.setText(
                    if (item.molds!![randomIndex].series != null)
                        "${item.molds!![randomIndex].series?.subTitle} · ${item.molds!![randomIndex].series?.name}"
                    else ""
                )
                ImageLoader.loadImage(
                    holder.binding.imgSecond,
                    item.molds!![randomIndex].cover,
                    4,
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            } else {
                // Clearing all three views keeps a recycled holder from showing the previous
                // item's mold.
                holder.binding.tvMain.setText("")
                holder.binding.tvContent.setText("")
                holder.binding.imgSecond.setImageDrawable(null)
            }
            if (!item.imgs.isNullOrEmpty()) {
                // Keep the image's aspect ratio at a fixed width of 174dp
                if (item.imageSizes != null && item.imageSizes!!.size == 2) {
                    // Layout params are changed only when imageSizes has exactly two entries;
                    // otherwise the size comes from the layout or from an earlier bind of this
                    // holder.
                    val layoutParams = holder.binding.img.layoutParams
                    layoutParams.width = dpToPx(174f).toInt()
                    // Height is width × imageSizes[1] / imageSizes[0]. For sizes [600, 800], the
                    // view is 174dp wide and 174 × 800 / 600 = 232dp tall, converted to pixels.
                    layoutParams.height = (dpToPx(174f) * item.imageSizes!![1] / item.imageSizes!![0]).toInt()
                    holder.binding.img.layoutParams = layoutParams
                }
                ImageLoader.loadImage(
                    holder.binding.img,
                    item.imgs!![0].img,
                    14,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    width = 174
                )

            }

        }
        if (holder is TagViewHolder) {
            var item = items[position] as ExperienceAndInspirationBean.Data
            holder.binding.tvMain.richText(item.content)
            ViewPagerUtils.setClickAction(
                holder.binding.root,
                ExperienceDetailClick2(this@InspirationAdapter, item)
            )
            // A null keywords list and an empty one both end in the GONE state, so the tag row
            // takes no space.
            if (item.keywords != null) {
                if (!item.keywords.isNullOrEmpty()) {
                    holder.binding.rcyTag.visibility = View.VISIBLE
                    // A new adapter and FlexboxLayoutManager are built on every bind, so tags left
                    // from an earlier bind of this holder are replaced, not reused.
                    val adapter = KeywordTagAdapter(context)
                    holder.binding.rcyTag.layoutManager =
                        FlexboxLayoutManager(context).also {
                            it.flexDirection = FlexDirection.ROW
                        }
                    holder.binding.rcyTag.adapter = adapter
                    // With nested scrolling off, the tag list does not take part in scrolling
                    // separately from the outer list.
                    holder.binding.rcyTag.setNestedScrollingEnabled(false);
                    // The cast requires keywords to be an ArrayList at runtime; any other List
                    // implementation throws here.
                    adapter.keywords = item.keywords as ArrayList<ExperienceAndInspirationBean.Keyword?>
                    // The adapter is new and empty before this, so every keyword is reported as
                    // inserted from index 0.
                    adapter.notifyItemRangeInserted(0, item.keywords!!.size)
                } else {
                    holder.binding.rcyTag.visibility = View.GONE
                }
            } else {
                holder.binding.rcyTag.visibility = View.GONE
            }
            if (!item.imgs.isNullOrEmpty()) {
                // Keep the image's aspect ratio at a fixed width of 174dp
                if (item.imageSizes != null && item.imageSizes!!.size == 2) {
                    val layoutParams = holder.binding.img.layoutParams
                    layoutParams.width = dpToPx(174f).toInt()
                    // Uses the same width-to-height ratio rule as the image layout, e.g. sizes
                    // [400, 300] give 174 × 300 / 400 = 130.5dp, truncated after pixel conversion.
                    layoutParams.height = (dpToPx(174f) * item.imageSizes!![1] / item.imageSizes!![0]).toInt()
                    holder.binding.img.layoutParams = layoutParams
                }

                ImageLoader.loadImage(
                    holder.binding.img,
                    item.imgs!![0].img,
                    14,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    width = 174
                )

            }

        }

        if (holder is ResourceViewHolder) {
            var item = items[position] as ResourceDetailBean.ResourceDetailData
            // With no cover URL the image is cleared, so a recycled card does not keep an earlier
            // cover.
            if (item.a0Image != null) {
                // Keep the cover's aspect ratio at a fixed width of 174dp
                if (item.imageSizes != null && item.imageSizes!!.size == 2) {
                    val layoutParams = holder.binding.ivCover.layoutParams
                    layoutParams.width = dpToPx(174f).toInt()
                    layoutParams.height = (dpToPx(174f) * item.imageSizes!![1] / item.imageSizes!![0]).toInt()
                    holder.binding.ivCover.layoutParams = layoutParams
                }
                ImageLoader.loadImage(
                    holder.binding.ivCover,
                    item.a0Image,
                    12,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    width = 174
                )

            } else {
                holder.binding.ivCover.setImageDrawable(null)
            }
            // A missing series gives an empty subtitle instead of stale text.
            holder.binding.tvSubTitle.setText(item.series?.name ?: "")
            holder.binding.tvTitle.setText(item.moldName)
            // The price label comes from the item's state, openStatus, salePrice and func
            // together. The result carries the display text and an isPCoin flag.
            val price = ContentHelper.createCourseButton(
                state = item.state,
                priceType = item.openStatus,
                price = item.salePrice,
                levelFlags = item.func
            )
            holder.binding.tvSale.setText(price.price)
            // For a P-coin price, "P" is added after the text, so "30" shows as "30P".
            if (price.isPCoin)
                holder.binding.tvSale.setText(holder.binding.tvSale.text.toString() + "P")
            // Unlike the experience card, this listener gets the item itself rather than its
            // position.
            holder.binding.root.setOnClickListener(DetailActionClick(this@InspirationAdapter, item, 0))

        }
    }

    /**
     * Like the other holder classes, it only keeps its binding so onBindViewHolder can reach the
     * views after the type check.
     */
    class ResourceViewHolder(val binding: ItemRecommendOthersResourceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Data entries return their own styleType, which picks one of layouts 0–2 when it is in that
     * range. Every other entry returns 3 and falls to the resource layout.
     */
    override fun getItemViewType(position: Int): Int {
        when (items[position]) {
            is ExperienceAndInspirationBean.Data -> {
                return (items[position] as ExperienceAndInspirationBean.Data).styleType
            }

            else -> {
                return 3
            }
        }
    }

    /**
     * The count is read straight from items, so the list must not change without a matching notify
     * call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    class ExperienceViewHolder(val binding: ItemExperienceInspirationBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ImageViewHolder(val binding: ItemInspirationImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TagViewHolder(val binding: ItemInspirationTagBinding) :
        RecyclerView.ViewHolder(binding.root)


}
