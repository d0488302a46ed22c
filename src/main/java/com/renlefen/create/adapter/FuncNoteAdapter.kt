/*
 * Lists note categories as rounded cards that show an image, a title, a subtitle and a count tag,
 * and opens FuncNoteDetailActivity for the tapped card. Binds and clicks read funcTypeData by
 * position. Because it is a plain property, the caller must notify the adapter after replacing it.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.R
import com.renlefen.create.databinding.FuncNoteItemBinding
import com.renlefen.create.net.data.FuncNoteBean
import com.renlefen.create.ui.FuncNoteDetailActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class FuncNoteAdapter(private val context: Activity) :
    RecyclerView.Adapter<FuncNoteAdapter.FuncNoteTypeViewHolder>() {

    /**
     * Assigning a new list does not redraw anything; getItemCount and each bind read it directly.
     */
    var funcTypeData: List<FuncNoteBean.FuncNoteType> = ArrayList()

    class FuncNoteTypeViewHolder constructor(val binding: FuncNoteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: FuncNoteTypeViewHolder, position: Int) {
        // The corner radius is 16 dp on tablets and 22 dp otherwise, and it is rounded to whole
        // pixels only off tablets.
        val rad = if(isTablet()) 16f.dpToPixels() else 22.dpToPx().toFloat()
        // Round the top corners of the first item and the bottom corners of the last one
        holder.binding.root.changeBackgroundCornerRadii(floatArrayOf(
            if(position == 0) rad else 0f,
            if(position == 0) rad else 0f,
            if(position == 0) rad else 0f,
            if(position == 0) rad else 0f,
            if(position == itemCount-1) rad else 0f,
            if(position == itemCount-1) rad else 0f,
            if(position == itemCount-1) rad else 0f,
            if(position == itemCount-1) rad else 0f,
        ))
        // The content view gets the same radii as the root, so its background follows the card
        // shape. In a one-item list, position 0 is also the last, so all corners are rounded.
        holder.binding.content.changeBackgroundCornerRadii(floatArrayOf(
            if(position == 0) rad else 0f,
            if(position == 0) rad else 0f,
            if(position == 0) rad else 0f,
            if(position == 0) rad else 0f,
            if(position == itemCount-1) rad else 0f,
            if(position == itemCount-1) rad else 0f,
            if(position == itemCount-1) rad else 0f,
            if(position == itemCount-1) rad else 0f,
        ))
        // The image corner radius is 12 on tablets and 14 otherwise, in whatever unit
        // loadWithDefaults uses.
        holder.binding.resourceImg.load(
            url = funcTypeData[position].url,
            scaleType = ImageView.ScaleType.CENTER_CROP,
            radius = if(isTablet()) 12 else 14,
        )
        holder.binding.resourceTitle.text = funcTypeData[position].title
        holder.binding.resourceType.text = funcTypeData[position].subtitle

        // The price tag works as a plain count label: no discount, both prices set to the same
        // formatted count, and an empty discount percent.
        holder.binding.resourceTag.discount = false
        // The tips_count string resource is used as a format string and filled with the item's
        // count.
        holder.binding.resourceTag.currPrice = String.format(getResString(R.string.tips_count),funcTypeData[position].count)
        holder.binding.resourceTag.rawPrice = holder.binding.resourceTag.currPrice
        holder.binding.resourceTag.discountPercent = ""

        // The listener captures the position from this bind, so it depends on a rebind after items
        // move.
        holder.binding.root.setOnClickListener { onItemClick(position) }
    }

    private fun onItemClick(position: Int) {
        // A missing id becomes -1 and a missing title becomes an empty string before the detail
        // screen starts.
        val id = funcTypeData[position].id ?: -1
        val title = funcTypeData[position].title ?: ""
        FuncNoteDetailActivity.start(context,id,title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncNoteTypeViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return FuncNoteTypeViewHolder(
            FuncNoteItemBinding.bind(
                layoutInflater.inflate(
                    R.layout.func_note_item,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return funcTypeData.size
    }
}
