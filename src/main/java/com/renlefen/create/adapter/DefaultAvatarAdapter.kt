/*
 * Shows a list of default avatars with exactly one selected at a time: the selected cell's image
 * loads with a dark color filter and its mask is shown, while the others load plain with the mask
 * hidden. Replacing avatarList changes the shared rows and inserts or removes the rest. Tapping
 * any cell moves selectedPosition and rebinds every cell so the highlight follows.
 * currSelectedDefaultAvatar reads the list at selectedPosition.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.max
import com.fenredex.common.utils.min
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.DefaultAvatarItemBinding
import com.renlefen.create.net.data.DefaultAvatarBean
import com.renlefen.create.utils.getColorRes
import jp.wasabeef.glide.transformations.ColorFilterTransformation

class DefaultAvatarAdapter(private val context: Context) :
    RecyclerView.Adapter<DefaultAvatarAdapter.DefaultAvatarViewHolder>() {

    var avatarList: List<DefaultAvatarBean.DefaultAvatar>? = null
        set(value) {
            val oldSize = field?.size ?: 0
            val newSize = value?.size ?: 0
            // The rows both lists share are changed, and the rest up to the larger size are
            // inserted or removed: going from 3 to 5 avatars changes 0 to 2 and inserts 3 and 4.
            // Assigning null removes every row.
            val sizeMax = max(oldSize, newSize)
            field = value
            notifyItemRangeChanged(0, min(oldSize, newSize))
            if (oldSize < sizeMax) notifyItemRangeInserted(oldSize, sizeMax - oldSize)
            if (newSize < sizeMax) notifyItemRangeRemoved(newSize, sizeMax - newSize)
        }

    /**
     * Index into avatarList; the setter leaves it unchanged when the list is replaced.
     */
    var selectedPosition = 0
    /**
     * Null while avatarList is null; otherwise List.get throws if selectedPosition is past the
     * end.
     */
    val currSelectedDefaultAvatar get() = avatarList?.get(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultAvatarViewHolder {
        val binding = DefaultAvatarItemBinding.inflate(LayoutInflater.from(context))
        return DefaultAvatarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultAvatarViewHolder, position: Int) {
        var builder = Glide.with(context).load(avatarList!![position].avatarUrl)
        if (position == selectedPosition) {
            builder = builder.apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        ColorFilterTransformation(getColorRes(R.color.black_50percent))
                    )
                )
            )
            holder.binding.mask.show()

        } else {
            holder.binding.mask.gone()
        }
        builder.transition(DrawableTransitionOptions.withCrossFade()).into(holder.binding.avatar)
        holder.binding.root.setOnClickListener {
            // select the tapped avatar
            selectedPosition = position
            // A full rebind is needed because both the previously selected cell and the newly
            // tapped one must change their filter and mask.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = avatarList?.size ?: 0

    class DefaultAvatarViewHolder(val binding: DefaultAvatarItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
