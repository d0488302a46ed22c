/*
 * Fills recommendation cards for experience items: a blurred cover from the first image, the
 * title, a count of used molds, the author's avatar and name, and a preview of up to three mold
 * covers. onBindViewHolder chooses which of iv1, iv2 and iv3 show from the mold count and records
 * that choice in without1And2. It then loads covers into only the visible slots. Tapping a card
 * opens the detail screen with the whole items list and the tapped position, but only from an
 * IndexActivity context.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.ItemRecommendExperienceInnerBinding
import app.common.dpToPx
import app.common.getColor
import app.common.loadImage
import com.renlefen.create.utils.getResString
import com.renlefen.create.R
import com.renlefen.create.ui.IndexActivity
import com.renlefen.create.ui.UserExperienceDetailActivity
import com.renlefen.create.net.data.ExperienceAndInspirationBean

/**
 * items is held by reference and handed unchanged to the detail screen, so its order must match
 * adapter positions.
 */
class ExperienceAdapter(val context: Context, val items: ArrayList<ExperienceAndInspirationBean.Data>) :
    RecyclerView.Adapter<ExperienceAdapter.ExperienceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder {
        return ExperienceViewHolder(
            ItemRecommendExperienceInnerBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        // Only the first image feeds the cover; it is loaded center-cropped with blurValue 166,
        // and a VideoBlurHandler built from this binding is the interceptor.
        if (!item.imgs.isNullOrEmpty()) {
            binding.ivCover.loadImage(
                item.imgs!![0].img,
                scaleType = ImageView.ScaleType.CENTER_CROP,
                blurValue = 166,
                interceptor = VideoBlurHandler(binding)
            )
        }
        binding.tvTitle.text = item.title
        // Fills the string's format argument with the mold count, or 0 when molds is null; for
        // example, 4 molds gives "4".
        binding.tvSubTitle.text = getResString(R.string.use_resource_nums).format(item.molds?.size?.toString() ?: 0)
        binding.ivAvatar.loadImage(item.userHead, cornerRadius = 9, scaleType = ImageView.ScaleType.CENTER_CROP)
        binding.tvName.text = item.nickName
        // which mold images get loaded: 0 = iv1..iv3, 1 = only iv3, 2 = iv2 and iv3
        var without1And2 = 0
        // molds is non-empty inside this branch, so the count reaching the when below is at least
        // 1.
        if (!item.molds.isNullOrEmpty()) {
            binding.clCover.fadeIn()
            with(item.molds) {
                val allCount = this!!.size
                when (allCount) {
                    // A single mold shows only iv3, the right-most slot, and hides the count
                    // badge.
                    1 -> {
                        without1And2 = 1
                        binding.tvNum.fadeOutToGone()
                        binding.iv1.fadeOutToGone()
                        binding.iv2.fadeOutToGone()
                        binding.iv3.fadeIn()
                    }

                    // Two molds use iv2 and iv3; iv2's top-left margin is set to 6 by 5 dp here
                    // and to 12 by 10 dp in the three-or-more branch, so a recycled holder always
                    // gets the margin that matches its own count.
                    2 -> {
                        without1And2 = 2
                        binding.tvNum.fadeOutToGone()
                        binding.iv1.fadeOutToGone()
                        with(binding.iv2) {
                            fadeIn()
                            (layoutParams as ConstraintLayout.LayoutParams).let {
                                it.setMargins(dpToPx(6f).toInt(), dpToPx(5f).toInt(), 0, 0)
                                layoutParams = it
                            }
                        }
                        binding.iv3.fadeIn()
                    }

                    else -> {
                        // Beyond three molds the badge counts the ones not shown, so 5 molds shows
                        // "+2"; exactly three hides it.
                        if (allCount > 3) {
                            binding.tvNum.fadeIn()
                            binding.tvNum.text = "+%d".format(allCount - 3)
                        } else {
                            binding.tvNum.fadeOutToGone()
                        }
                        binding.iv1.fadeIn()
                        binding.iv2.fadeIn()
                        with(binding.iv2) {
                            (layoutParams as ConstraintLayout.LayoutParams).let {
                                it.setMargins(dpToPx(12f).toInt(), dpToPx(10f).toInt(), 0, 0)
                                layoutParams = it
                            }
                        }
                        binding.iv3.fadeIn()
                    }
                }
                // Covers fill slots from the right: with one mold, molds[0] goes to iv3; with two,
                // molds[0] and molds[1] go to iv2 and iv3; with three or more, the first three
                // fill iv1 to iv3. Each uses corner radius 4 and black_2d as its placeholder.
                if (without1And2 == 0) {
                    binding.iv1.loadImage(get(0).cover, cornerRadius = 4, scaleType = ImageView.ScaleType.CENTER_CROP, placeholder = getColor(R.color.black_2d))
                    binding.iv2.loadImage(get(1).cover, cornerRadius = 4, scaleType = ImageView.ScaleType.CENTER_CROP, placeholder = getColor(R.color.black_2d))
                    binding.iv3.loadImage(get(2).cover, cornerRadius = 4, scaleType = ImageView.ScaleType.CENTER_CROP, placeholder = getColor(R.color.black_2d))
                } else if (without1And2 == 1) {
                    binding.iv3.loadImage(get(0).cover, cornerRadius = 4, scaleType = ImageView.ScaleType.CENTER_CROP, placeholder = getColor(R.color.black_2d))
                } else if (without1And2 == 2) {
                    binding.iv2.loadImage(get(0).cover, cornerRadius = 4, scaleType = ImageView.ScaleType.CENTER_CROP, placeholder = getColor(R.color.black_2d))
                    binding.iv3.loadImage(get(1).cover, cornerRadius = 4, scaleType = ImageView.ScaleType.CENTER_CROP, placeholder = getColor(R.color.black_2d))
                }
            }
        } else {
            // With no molds the whole preview block is hidden and no mold covers are loaded.
            binding.clCover.fadeOutToGone()
        }

        // A tap opens the detail screen only when the context is an IndexActivity and the item has
        // an id; otherwise nothing happens.
        binding.root.setOnClickListener {
            (context as? IndexActivity)?.let { activity -> item.id?.let { UserExperienceDetailActivity.start(activity, position, 1, items) } }
        }
    }

    override fun getItemCount(): Int {
        // The count follows items directly, so changes to the list must be followed by the
        // matching notify call from whoever owns it.
        return items.size
    }

    /**
     * Holds the inflated binding so each bind reaches the card's views without lookups.
     */
    class ExperienceViewHolder(val binding: ItemRecommendExperienceInnerBinding) : RecyclerView.ViewHolder(binding.root)
}
