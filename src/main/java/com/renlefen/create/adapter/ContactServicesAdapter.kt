/*
 * Lists contact service entries as an icon, a platform name and an account, separated by thin
 * spacer rows, and opens an entry's jump link when it is tapped. Each entry takes two adapter
 * positions, the even one for the entry and the odd one after it for a 1dp spacer, so the entry
 * index is always position / 2. Background corners are rounded only on the first and last entries,
 * so the rows read as one card with rounded top and bottom.
 */
package com.renlefen.create.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.R
import com.renlefen.create.adapter.holder.SpaceViewHolder
import com.renlefen.create.databinding.ContactServicesItemBinding
import com.renlefen.create.net.data.ContactServicesBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class ContactServicesAdapter(
    private val context: Activity,
    private val data: MutableList<ContactServicesBean.ContactServices>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    class ContactServicesViewHolder(val binding : ContactServicesItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  when(viewType){
            -1 -> SpaceViewHolder(context,1.dpToPx().toInt())
            else -> ContactServicesViewHolder(ContactServicesItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.contact_services_item,parent,false)))
        }

    }

    override fun getItemCount(): Int {
        // Two positions per entry, so three entries give six positions, ending with a spacer after
        // the last entry; an empty list gives none.
        return data.size * 2
    }

    // Even positions are items, odd positions are spacers
    override fun getItemViewType(position: Int): Int {
        // For example, position 4 is type 0 and shows data[2], while position 5 is type -1, which
        // onCreateViewHolder turns into a spacer.
        return when(position % 2){
            0 -> 0
            else ->  -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ContactServicesViewHolder -> {
                holder.binding.icon.load(data[position / 2].icon,scaleType = ImageView.ScaleType.CENTER_INSIDE)
                holder.binding.title.text = data[position / 2].platform
                holder.binding.content.text = data[position / 2].account
                val radius = if (isTablet()) 16.dpToPx()  else 22f.dpToPixels()
                // An itemCount of 2 means exactly one entry, so that single row gets all eight
                // radii.
                if (position == 0 && itemCount == 2){
                    holder.binding.root.changeBackgroundCornerRadii(floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius))
                }else if (position == 0 || position == itemCount - 2){
                    // The first entry rounds only the first four radii, and the last entry only
                    // the last four. The last entry sits at itemCount - 2 because the final
                    // position is a spacer, so with three entries these are positions 0 and 4.
                    holder.binding.root.changeBackgroundCornerRadii(floatArrayOf(
                        if (position == 0)  radius else 0f,
                        if (position == 0)  radius else 0f,
                        if (position == 0)  radius else 0f,
                        if (position == 0)  radius else 0f,
                        if (position != 0)  radius else 0f,
                        if (position != 0)  radius else 0f,
                        if (position != 0)  radius else 0f,
                        if (position == 0)  0f else radius))
                }else{
                    // Middle entries get square corners, which also resets a recycled view that
                    // was rounded before.
                    holder.binding.root.changeBackgroundCornerRadii(floatArrayOf(0f,0f,0f,0f,0f,0f,0f,0f))
                }


                holder.binding.root.setOnClickListener {
                    // An entry with no jump value does nothing when tapped.
                    (data[position / 2].jump ?: return@setOnClickListener).globalJumpLink(context) }

            }

        }
    }

}
