/*
 * Binds a list of feature-note entries to RecyclerView cards. Each card shows either an image or a
 * looping video preview, plus a title, a description, optional tips and colored tag chips.
 * setDisplayMemberFunctionData replaces the list and resets playerList to one null slot per entry.
 * This lets onBindViewHolder create one ExoPlayer per video position on first bind and reuse it on
 * later binds. rcy is set and cleared by the attach and detach callbacks, and binding reads it on
 * tablets in landscape to size the side margins.
 */
package com.renlefen.create.adapter.viewpager

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenredex.common.utils.getExtension
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.isImageExt
import com.fenredex.common.utils.isVideoExt
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.MemberCardBenefitsDetailItemBinding
import com.renlefen.create.net.data.FuncNoteDetailBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import kotlin.math.max

class FuncNoteDetailAdapter constructor(private val context: Context) :
    RecyclerView.Adapter<FuncNoteDetailAdapter.MemberBenefitsDetailViewHolder>() {

    /**
     * Current entries; getItemCount and every bind index into it by position.
     */
    private var functionData = listOf<FuncNoteDetailBean.FuncNoteDetail>()
    /**
     * Runs parallel to functionData: slot i holds the player built for entry i, or null until a
     * video entry at i is first bound. Its size must match functionData or playerList[position]
     * goes out of range.
     */
    private val playerList = ArrayList<ExoPlayer?>()

    /**
     * Releases every existing player before clearing, then adds one null slot per new entry. No
     * notify call is made here, so redrawing the list is left to the caller.
     */
    fun setDisplayMemberFunctionData(data: List<FuncNoteDetailBean.FuncNoteDetail>) {
        this.functionData = data
        playerList.forEach { it?.release() }
        playerList.clear()
        functionData.forEach { _ ->
            playerList.add(null)
        }
    }

    /**
     * The attached RecyclerView, kept so binding can read its measured width; it is null while
     * detached.
     */
    var rcy: RecyclerView? = null

    override fun onBindViewHolder(holder: MemberBenefitsDetailViewHolder, position: Int) {
        // Side margins change only on tablets; phones keep the margins from the layout.
        if (isTablet()) {
            if (context.isLandscape()) {
                // Each side gets 10% of the list width, but at least 20dp. A 1000 px list gives
                // 100 px, while a 150 px list gives 15 px and so falls back to 20dp in px.
                val margin = max(rcy!!.measuredWidth * 0.1f, 20f.dpToPixels()).toInt()
                val layoutParams =
                    holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    margin,
                    layoutParams.topMargin,
                    margin,
                    layoutParams.bottomMargin
                )
                holder.binding.root.layoutParams = layoutParams
            } else {
                val layoutParams =
                    holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    20f.dpToPixels().toInt(),
                    layoutParams.topMargin,
                    20f.dpToPixels().toInt(),
                    layoutParams.bottomMargin
                )
                holder.binding.root.layoutParams = layoutParams
            }
        }
        // The header and note are hidden on every bind, and the card margins are reset to zero, so
        // a recycled holder does not keep earlier values.
        holder.binding.headLayout.root.gone()
        holder.binding.functionNote.gone()
        val layoutParams = (holder.binding.card.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.setMargins(0, 0, 0, 0)
        holder.binding.card.layoutParams = layoutParams
        // The url's extension picks the preview. Image extensions load into frameRenderImg and
        // video extensions play in frameRender; anything else hides both views.
        val preViewType = functionData[position].url?.getExtension() ?: "".lowercase()
        if (preViewType.isImageExt(false)) {
            // Passes a corner value of 16 on tablets and 22 otherwise, and crops the image to fill
            // the view.
            holder.binding.frameRenderImg.load(
                functionData[position].url,
                if (isTablet()) 16 else 22,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            holder.binding.frameRenderImg.show()
            holder.binding.frameRender.gone()
        } else if (preViewType.isVideoExt(false)) {
            // If a player already exists for this position, it renders into this holder's
            // frameRender and play() is called on it; no new player is built. Otherwise a new
            // player loops the entry's url, starts once prepared, renders into this holder's
            // frameRender and is stored in its slot.
            // A player still rendering into this recycled holder's frameRender for another
            // position is taken off it first, so it no longer holds this holder's surface.
            playerList.forEach { if (it !== playerList[position]) it?.clearVideoTextureView(holder.binding.frameRender) }
            playerList[position]?.apply {
                setVideoTextureView(holder.binding.frameRender)
                (this as BasePlayer).play()
            } ?: SimpleExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(functionData[position].url!!))
                repeatMode = Player.REPEAT_MODE_ALL
                prepare()
                playWhenReady = true
                setVideoTextureView(holder.binding.frameRender)
                play()
                playerList[position] = this
            }
            holder.binding.frameRender.show()
            holder.binding.frameRenderImg.gone()
        } else {
            holder.binding.frameRenderImg.gone()
            holder.binding.frameRender.gone()
        }
        holder.binding.funcNameOut.text = functionData[position].title
        holder.binding.funcDesc.text = functionData[position].desc
        // Tips and their tag label are shown together, and only when tips has non-blank text.
        if (functionData[position].tips.isNullOrBlank()) {
            holder.binding.funcTips.gone()
            holder.binding.funcTipsTag.gone()
        } else {
            holder.binding.funcTips.show()
            holder.binding.funcTipsTag.show()
            holder.binding.funcTips.text = functionData[position].tips
        }
        // Chips are rebuilt on every bind, so a recycled holder shows only its current entry's
        // chips. The pro chip is added before the plus chip, each only when its text is non-blank.
        holder.binding.vipLevelLayout.removeAllViews()
        if (holder.binding.vipLevelLayout.childCount == 0) {
            if ((functionData[position].proTag ?: "").isNotBlank()) {
                addTagView(
                    holder.binding.vipLevelLayout,
                    functionData[position].proTag ?: "",
                    getColorRes(R.color.orange_ff9500)
                )
            }
            if ((functionData[position].plusTag ?: "").isNotBlank()) {
                addTagView(
                    holder.binding.vipLevelLayout,
                    functionData[position].plusTag ?: "",
                    getColorRes(R.color.pink_FD285A)
                )
            }
        }
    }

    /**
     * Builds a rounded chip with a solid fill, since both gradient stops use the same color, and
     * appends it to layout.
     */
    private fun addTagView(layout: LinearLayout, tag: String, color: Int) {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color, color)
        )
        // The eight values give all four corners the same 4dp radius on both axes.
        gradientDrawable.cornerRadii =
            floatArrayOf(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
        val funcTag = TextView(layout.context).apply {
            setPadding(
                2.dpToPx().toInt(),
                0,
                2.dpToPx().toInt(),
                0,
            )
            setTextColor(getColorRes(R.color.black_13))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            gravity = Gravity.CENTER
            background = gradientDrawable
            text = tag
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Only chips after the first get a 4dp left gap, so the row starts flush with its
                // edge.
                if (layout.childCount > 0) {
                    setMargins(4.dpToPx().toInt(), 0, 0, 0)
                }
            }
        }
        layout.addView(funcTag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberBenefitsDetailViewHolder {
        return MemberBenefitsDetailViewHolder(
            MemberCardBenefitsDetailItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = functionData.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcy = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = null
        // The list is gone, so every player is released; emptied slots get a new player if bound again.
        playerList.forEach { it?.release() }
        playerList.fill(null)
    }

    class MemberBenefitsDetailViewHolder(val binding: MemberCardBenefitsDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
