/*
 * Drives a grid of filter chips whose selection lives in two position lists. tempSelectPosition
 * holds the pending choice that taps edit, and selectPosition holds the committed one that
 * getCurrentSelectMapping turns back into MappingData. commitSelection copies pending to committed
 * and resetTempSelection copies committed back to pending, so callers use them in pairs around an
 * editing session. Taps go through onItemClick, which animates the tapped holder directly and
 * redraws other changed rows with notifyItemChanged. A selectionBusy flag, released by a 220 ms
 * handler post, drops taps until the color animation has had time to run.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.changeBackgroundColor
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.databinding.CategoryFilterItemBinding
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet

/**
 * Span counts and margins matter only on tablets. The h values apply in landscape and the v values
 * in portrait, and the margins are already in pixels.
 */
class FilterAdapter(
    private val context: Context,
    val hSpanCount: Int = 5,
    val vSpanCount: Int = 3,
    val hMarginEnd: Int = 20f.dpToPixels().toInt(),
    val vMarginEnd: Int = 10f.dpToPixels().toInt()
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * Replacing the list redraws every row, but both selection lists keep their positions
     * unchanged.
     */
    var mapping : List<MappingData>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Anchor position that the multi-select rules treat specially; -1 means there is none.
     */
    var currentPosition = -1
    var multiSelect = false
        private set
    var selectPosition: ArrayList<Int> = ArrayList()
    var tempSelectPosition: ArrayList<Int> = ArrayList()

    /**
     * Turning multi-select on clears the anchor, while turning it off leaves currentPosition as it
     * was.
     */
    fun setMultiSelect(enabled : Boolean){
        multiSelect = enabled
        if(enabled){
            currentPosition = -1
        }
    }

    class FilterViewHolder(val binding: CategoryFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // English titles get 14sp and other languages 16sp, set once when each holder is
            // created.
            binding.title.textSize = if (PofiApplication.language == PofiLanguage.ENGLISH.lang) 14f else 16f
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        if (isTablet()) {
            if (context.isLandscape()) {
                // Items in the last column get no end margin. With hSpanCount 5, position 4 gives
                // (4+1) % 5 == 0 and loses it, while position 3 gives 4 and keeps hMarginEnd. The
                // bottom margin always gets the full spacing.
                val hasMarginEnd = (holder.bindingAdapterPosition + 1) % hSpanCount != 0
                val marginEnd = if (hasMarginEnd) hMarginEnd else 0
                (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(leftMargin, topMargin, marginEnd, hMarginEnd)
                    holder.binding.root.layoutParams = this
                }
            } else {
                val hasMarginEnd = (holder.bindingAdapterPosition + 1) % vSpanCount != 0
                val marginEnd = if (hasMarginEnd) vMarginEnd else 0
                (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(leftMargin, topMargin, marginEnd, vMarginEnd)
                    holder.binding.root.layoutParams = this
                }
            }
        }

        // getItemCount returns 0 while mapping is null, so a bind only happens once mapping is
        // set.
        holder.binding.title.text = mapping!![position].name
        // Bind-time colors are applied without animation; only updateItemStyle animates. Selected
        // items are white with dark text, and the rest are translucent black with white text.
        holder.binding.root.changeBackgroundColor(
            if (tempSelectPosition.contains(
                    position
                )
            ) getColorRes(R.color.white)
            else getColorRes(R.color.black_60percent)
        )

        if (tempSelectPosition.contains(position)) {
            holder.binding.title.changeTextAnimator(
                toColor = getColorRes(R.color.black_90percent),
                ignoreTextContent = true, useAlphaChannel = false
            )
        } else {
            holder.binding.title.changeTextAnimator(
                toColor = getColorRes(R.color.white),
                ignoreTextContent = true, useAlphaChannel = false
            )
        }

        // The listener captures the position from this bind, so it depends on a rebind after items
        // move.
        holder.binding.root.setOnClickListener { onItemClick(position, holder) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return FilterViewHolder(
            CategoryFilterItemBinding.bind(
                layoutInflater.inflate(
                    R.layout.category_filter_item,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return mapping?.size ?: 0
    }

    fun getCurrentSelectMapping(): java.util.ArrayList<MappingData> {
        val clazzList = java.util.ArrayList<MappingData>()
        for (value in selectPosition) {
            // A null mapping skips every entry, so the result is an empty list rather than an
            // error.
            clazzList.add(mapping?.get(value) ?: continue)
        }
        return clazzList
    }

    var selectionBusy = false

    val handler = android.os.Handler(Looper.getMainLooper())

    private fun onItemClick(position: Int, holder: FilterViewHolder){
        // Taps that arrive while the previous change is still animating are dropped.
        if (selectionBusy) return
        context.vibrateClick()
        // Cancels every pending post on this handler, including a pending lock release.
        handler.removeCallbacksAndMessages(null)
        selectionBusy = true
        // Tapping anything other than the anchor while the anchor is selected first clears the
        // whole pending selection, so isDeselect below is computed against the cleared list.
        if (currentPosition != position) {
            if (tempSelectPosition.contains(currentPosition)) {
                ArrayList(tempSelectPosition).let {
                    tempSelectPosition.clear()
                    it.forEach {clearedPosition->
                        notifyItemChanged(clearedPosition)
                    }
                }
            }
        }
        val isDeselect = tempSelectPosition.contains(position)
        if(multiSelect) {
            if (isDeselect) {
                // Tapping the anchor when it is already selected changes nothing and falls through
                // to release the lock at once.
                if(currentPosition != position) {
                    tempSelectPosition.remove(position)
                    updateItemStyle(
                        isDeselect,
                        holder.binding.root,
                        holder.binding.title
                    )
                    // Keep at least the current item selected
                    if(tempSelectPosition.isEmpty() && currentPosition >= 0){
                        tempSelectPosition.add(currentPosition)
                        notifyItemChanged(currentPosition)
                    }
                    // Returns with the lock still held; updateItemStyle releases it after 220 ms.
                    return
                }
            }else{
                // Selecting the anchor clears every other pending pick, so the anchor stands
                // alone. For example, pending [2, 5] with anchor 0 becomes [0] after tapping 0.
                if(currentPosition == position) {
                    ArrayList(tempSelectPosition).let {
                        tempSelectPosition.clear()
                        it.forEach {clearedPosition->
                            notifyItemChanged(clearedPosition)
                        }
                    }
                }
                tempSelectPosition.add(position)
                updateItemStyle(
                    isDeselect,
                    holder.binding.root,
                    holder.binding.title
                )
                // Picks other than the anchor release the lock right away below, so only an anchor
                // tap waits the 220 ms.
                if(currentPosition == position) return
            }
            selectionBusy = false
        }else{
            // In single mode, tapping the item that is already selected changes nothing and only
            // holds the lock for 220 ms.
            if (isDeselect) {
                handler.postDelayed({ selectionBusy = false }, 220)
                return
            }
            // Copies the list before clearing it, so the old positions can still be redrawn after
            // the list is emptied.
            ArrayList(tempSelectPosition).let {
                tempSelectPosition.clear()
                it.forEach {clearedPosition->
                    notifyItemChanged(clearedPosition)
                }
            }
            tempSelectPosition.add(position)
            updateItemStyle(
                isDeselect,
                holder.binding.root,
                holder.binding.title
            )
        }
    }

    /**
     * The parameter it is the isDeselect flag: false animates to the selected look and true
     * animates back to the unselected one. Every call also schedules the lock release after 220
     * ms.
     */
    fun updateItemStyle(it: Boolean, itemRoot: android.view.View, itemView: TextView) {
        itemRoot.changeColorWithAnimationDefault(
            if (!it) getColorRes(R.color.white) else getColorRes(R.color.black_60percent)
        )
        itemView.changeTextAnimator(
            toColor = getColorRes(
                if (!it) R.color.black_90percent else R.color.white
            ),
            ignoreTextContent = true, useAlphaChannel = false
        )
        handler.postDelayed({ selectionBusy = false }, 220)
    }

    fun resetTempSelection() {
        // Throws away pending edits. The full redraw waits 220 ms on its own handler, so a tap
        // within that time leaves it pending.
        tempSelectPosition = ArrayList(selectPosition)
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            notifyDataSetChanged()
        }, 220)
    }
    fun commitSelection() {
        // Copies the list, so later taps on the pending list leave the committed one unchanged.
        selectPosition = ArrayList(tempSelectPosition)
    }
}
