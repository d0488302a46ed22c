/*
 * Feeds a RecyclerView of member benefit detail pages from one of two lists. displayType picks the
 * list, and the two setters switch between function entries (0) and benefit entries (1); any other
 * value shows no items. Binding fills the header, title, description and level tags, and shows
 * either an image or a video surface based on the file extension. On tablets it also sets side
 * margins from the width of rcy, which is set only while the adapter is attached. When a holder
 * attaches to the window with its video surface visible, a new ExoPlayer is built for the file and
 * kept in lastPlayer, so only one player is tracked at a time.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.fenredex.common.utils.getExtension
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.isImageExt
import com.fenredex.common.utils.isVideoExt
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.MemberCardBenefitsDetailItemBinding
import com.renlefen.create.net.data.BenefitBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import java.util.Locale
import kotlin.jvm.JvmName

class MemberBenefitsDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<MemberBenefitsDetailAdapter.MemberBenefitsDetailViewHolder>() {
    /**
     * Stays -1 until a setter runs; getItemCount and onBindViewHolder act only on 0 or 1, so the
     * list is empty before then.
     */
    @JvmField
    var displayType: Int = -1
    /**
     * Read only while displayType is 0, indexed by adapter position both in binding and in
     * onViewAttachedToWindow.
     */
    var functionData: List<BenefitBean.BenefitFunctionTypeBean> = ArrayList()
    /**
     * Read only while displayType is 1, indexed the same way as functionData.
     */
    var benefitsData: List<BenefitBean.MemberBenefitsData> = ArrayList()
    /**
     * The player built most recently in onViewAttachedToWindow; it is stopped before being
     * replaced, and the reference is cleared on release.
     */
    private var lastPlayer: ExoPlayer? = null
    /**
     * Set by onAttachedToRecyclerView and cleared on detach; onBindViewHolder dereferences it with
     * !! on landscape tablets, so binding there assumes the adapter is attached.
     */
    var rcy: RecyclerView? = null

    class MemberBenefitsDetailViewHolder(
        val binding: MemberCardBenefitsDetailItemBinding
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MemberBenefitsDetailViewHolder {
        val inflater = LayoutInflater.from(context)
        /**
         * Inflates against parent without attaching, so the root gets the parent's margin-capable
         * layout params that onBindViewHolder later updates.
         */
        return MemberBenefitsDetailViewHolder(MemberCardBenefitsDetailItemBinding.inflate(inflater, parent, false))
    }

    override fun onViewAttachedToWindow(holder: MemberBenefitsDetailViewHolder) {
        "onViewAttachedToWindow ${holder.layoutPosition}".loggerE()
        // Shows the loading view and calls showDelayed with 1000 ms; onViewDetachedFromWindow
        // hides and resets it.
        holder.binding.loadingView.show()
        holder.binding.loadingView.showDelayed(1000L)
        // Stops the tracked player before anything new is built, so attaching the next page ends
        // the earlier playback.
        releasePlayer()
        // The file comes from whichever list displayType selects; an item with a null file builds
        // no player.
        val file = if (displayType == 0) {
            functionData[holder.bindingAdapterPosition].file
        } else {
            benefitsData[holder.bindingAdapterPosition].file
        }
        // frameRender is visible only when binding found a video extension, so image items never
        // create a player; this relies on binding having run before attach.
        if (holder.binding.frameRender.isVisible && file != null) {
            val binding = holder.binding
            lastPlayer?.let {
                it.stop()
                it.release()
            }
            // A new player is built on every video attach, and lastPlayer is overwritten so that
            // only the latest one is referenced.
            val player = SimpleExoPlayer.Builder(context).build()
            lastPlayer = player
            player.apply {
                (this as BasePlayer).setMediaItem(MediaItem.fromUri(file))
                setRepeatMode(2)
                prepare()
                setPlayWhenReady(true)
                setVideoTextureView(binding.frameRender)
                play()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: MemberBenefitsDetailViewHolder) {
        "onViewDetachedFromWindow ${holder.layoutPosition}".loggerE()
        // Detach only resets the loading view; the player keeps its state until the next attach or
        // releasePlayer stops it.
        holder.binding.loadingView.gone()
        holder.binding.loadingView.resetPositions()
    }

    override fun onBindViewHolder(holder: MemberBenefitsDetailViewHolder, position: Int) {
        "onBindViewHolder $position".loggerE()
        // Phones skip this block and keep the layout's own margins, while tablets recompute
        // margins on every bind.
        if (isTablet()) {
            if (context.isLandscape()) {
                // The side margin is 20% of the recycler's measured width, with a floor of 20 dp.
                // For example, a 2000 px list gives 400 px, while an unmeasured width of 0 falls
                // back to 20 dp.
                val padding = rcy!!.measuredWidth
                    .times(0.2f)
                    .coerceAtLeast(20f.dpToPx()).toInt()
                holder.binding.root.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(left = padding, right = padding)
                }
                // In landscape the button's margins are zeroed because the root already carries
                // the inset; in portrait both the root and the button get 20 dp.
                holder.binding.benefitsButton.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(left = 0, right = 0)
                }
            } else {
                holder.binding.root.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(left = 20f.dpToPx().toInt(), right = 20f.dpToPx().toInt())
                }
                holder.binding.benefitsButton.updateLayoutParams<MarginLayoutParams> {
                    updateMargins(left = 20f.dpToPx().toInt(), right = 20f.dpToPx().toInt())
                }
            }
        }

        // Both modes fill the same layout. Mode 0 uses the rounded head background and shows tips
        // and the note link; mode 1 uses the circle background and an optional button instead.
        when (displayType) {
            0 -> {
                holder.binding.headLayout.root.setBackgroundResource(R.drawable.black_13_22dp)
                holder.binding.headLayout.funcNameText.text = functionData[position].name
                holder.binding.headLayout.icon.load(functionData[position].icon)
                (functionData[position].file?.getExtension()
                    ?: "".lowercase(Locale.ROOT)).run {
                    // The extension is compared as getExtension returns it, and lowercase applies
                    // only to the empty fallback. A missing file or any other extension hides both
                    // views.
                    when (this) {
                        "jpg", "jpeg", "png", "gif", "bmp" -> {
                            holder.binding.frameRenderImg.show()
                            // resizeScale is 16 on tablets and 22 on phones; CENTER_CROP fills the
                            // frame.
                            holder.binding.frameRenderImg.load(
                                functionData[position].file,
                                radius = if (isTablet()) 16 else 22,
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            )
                            holder.binding.frameRender.gone()
                        }
                        "mp4", "mov", "avi" -> {
                            "functionData[position].file ${functionData[position].file}".loggerE()
                            // Only visibility is set here; playback starts in
                            // onViewAttachedToWindow, which checks this view.
                            holder.binding.frameRender.show()
                            holder.binding.frameRenderImg.gone()
                        }
                        else -> {
                            holder.binding.frameRenderImg.gone()
                            holder.binding.frameRender.gone()
                        }
                    }
                }
                holder.binding.funcNameOut.text = functionData[position].title
                holder.binding.funcDesc.text = functionData[position].desc
                // Null or blank tips hide both the text and its tag together.
                if (functionData[position].tips.isNullOrBlank()) {
                    holder.binding.funcTips.gone()
                    holder.binding.funcTipsTag.gone()
                } else {
                    holder.binding.funcTips.show()
                    holder.binding.funcTipsTag.show()
                    holder.binding.funcTips.text = functionData[position].tips
                }
                // Tags are rebuilt on every bind, so a recycled holder shows only the tags of its
                // current item. The Pro tag goes first, then Plus, and each needs its flag equal
                // to 1 and a non-blank label.
                holder.binding.vipLevelLayout.removeAllViews()
                if (holder.binding.vipLevelLayout.childCount == 0) {
                    if (functionData[position].isPro == 1 && functionData[position].isProStr.isNullOrBlank().not()) {
                        holder.binding.vipLevelLayout.addLevelTag(
                            functionData[position].isProStr ?: "",
                            getColorRes(R.color.orange_ff9500)
                        )
                    }

                    if (functionData[position].isPlus == 1 && functionData[position].isPlusStr.isNullOrBlank().not()) {
                        holder.binding.vipLevelLayout.addLevelTag(
                            functionData[position].isPlusStr ?: "",
                            getColorRes(R.color.pink_FD285A)
                        )
                    }
                }
                // The note is visible only for a non-blank jump, which is what the !! in the click
                // handler relies on; the handler reads functionData at click time using the
                // position captured at bind.
                holder.binding.functionNote.switchVisible(functionData[position].jump.isNullOrBlank().not())
                holder.binding.benefitsButton.gone()
                holder.binding.functionNote.setOnClickListener {
                    functionData[position].jump!!.globalJumpLink(context)
                }
            }

            1 -> {
                holder.binding.headLayout.root.setBackgroundResource(R.drawable.black_13_circle)
                holder.binding.headLayout.funcNameText.text = benefitsData[position].name
                holder.binding.headLayout.icon.load(benefitsData[position].icon)
                (benefitsData[position].file?.getExtension() ?: "".lowercase(Locale.ROOT)).run {
                    when {
                        this.isImageExt(false) -> {
                            holder.binding.frameRenderImg.show()
                            holder.binding.frameRenderImg.load(
                                benefitsData[position].file,
                                radius = if (isTablet()) 16 else 22,
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            )
                            holder.binding.frameRender.gone()
                        }
                        this.isVideoExt(false) -> {
                            "benefitsData[position].file ${benefitsData[position].file}".loggerE()
                            holder.binding.frameRender.show()
                            holder.binding.frameRenderImg.gone()
                        }
                        else -> {
                            holder.binding.frameRenderImg.gone()
                            holder.binding.frameRender.gone()
                        }
                    }
                }

                holder.binding.funcNameOut.text = benefitsData[position].title
                holder.binding.funcDesc.text = benefitsData[position].desc
                // The button shows only when displayButton is 1 and both buttonName and jump are
                // non-blank; a null displayButton, any other value, or a blank field hides it.
                benefitsData[position].displayButton?.let {
                    if (it == 1 && benefitsData[position].buttonName.isNullOrBlank().not()) {
                        if (benefitsData[position].jump.isNullOrBlank()
                                .not()
                        ) {
                            holder.binding.benefitsButton.show()
                            holder.binding.benefitsButton.text = benefitsData[position].buttonName
                            holder.binding.benefitsButton.setOnClickListener {
                                benefitsData[position].jump!!.globalJumpLink(context)
                            }
                        } else {
                            holder.binding.benefitsButton.gone()
                        }
                    } else {
                        holder.binding.benefitsButton.gone()
                    }
                } ?: holder.binding.benefitsButton.gone()

                // Mode 1 never shows tips or the note, so they are hidden explicitly in case the
                // holder showed them in mode 0.
                holder.binding.funcTips.gone()
                holder.binding.funcTipsTag.gone()
                holder.binding.functionNote.gone()

                holder.binding.vipLevelLayout.removeAllViews()
                if (holder.binding.vipLevelLayout.childCount == 0) {
                    if (benefitsData[position].isPro == 1 && benefitsData[position].isProStr.isNullOrBlank().not()) {
                        holder.binding.vipLevelLayout.addLevelTag(
                            benefitsData[position].isProStr ?: "",
                            getColorRes(R.color.orange_ff9500)
                        )
                    }

                    if (benefitsData[position].isPlus == 1 && benefitsData[position].isPlusStr.isNullOrBlank().not()) {
                        holder.binding.vipLevelLayout.addLevelTag(
                            benefitsData[position].isPlusStr ?: "",
                            getColorRes(R.color.pink_FD285A)
                        )
                    }
                }
            }
        }


    }

    override fun getItemCount(): Int {
        // An unknown displayType, including the initial -1, yields zero items.
        return when (displayType) {
            0 -> {
                functionData.size
            }

            1 -> {
                benefitsData.size
            }

            else -> {
                0
            }
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcy = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = null
    }


    @JvmName("setDisplayMemberFunctionData")
    fun setDisplayMemberFunctionData(data: List<BenefitBean.BenefitFunctionTypeBean>) {
        // Switches to function mode; benefitsData stays assigned but is unused while displayType
        // is 0.
        this.displayType = 0
        this.functionData = data
    }

    @JvmName("setDisplayBenefitsData")
    fun setDisplayBenefitsData(data: List<BenefitBean.MemberBenefitsData>) {
        // Switches to benefit mode; functionData stays assigned but is unused while displayType is
        // 1.
        this.displayType = 1
        this.benefitsData = data
    }


    fun releasePlayer() {
        // Stops and releases the tracked player and clears the reference.
        lastPlayer?.apply {
            stop()
            release()
        }
        lastPlayer = null
    }

    // Appends a rounded, colored membership level tag to this layout
    private fun LinearLayout.addLevelTag(text: String, @ColorInt color: Int) {
        // Callers already filter out blank labels, so this guard only matters for direct calls.
        if (text.isBlank()) return
        this.addView(
            TextView(this.context).apply {
                // Both gradient stops use the same color, which gives a solid fill; the eight
                // radii are the x and y values for each of the four corners, all 4 dp.
                val shape =
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            color,
                            color
                        )
                    ).apply {
                        val radius = 4.dpToPx().toFloat()
                        setCornerRadii(
                            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                        )
                    }
                // Horizontal padding is 10 dp on tablets and 6 dp on phones, with no vertical
                // padding.
                val pd = (if (isTablet()) 10f.dpToPx() else 6f.dpToPx()).toInt()
                setPadding(pd, 0, pd, 0)
                setTextColor(
                    getColorRes(
                        if (isTablet()) {
                            // On tablets only the exact label FREE gets white text and every other
                            // label gets black; phones always use black_13.
                            if (text == "FREE") R.color.white else R.color.black
                        } else {
                            R.color.black_13
                        }
                    )
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, if (isTablet()) 14f else 10f
                )
                gravity = Gravity.CENTER
                setBackground(shape)
                this.text = text
                // The tag's width fits its text, and its height fills the tag layout.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        )
    }
}
