/*
 * Shows a fixed strip of four benefit slots. The first data.size slots show a benefit's icon, name
 * and label and report taps to the listener. The remaining slots are drawn as placeholders that do
 * nothing when tapped. The item count is always 4, so any benefits past the fourth are never
 * shown. Tablet layouts switch between lock and unlock groups, while phone layouts show or hide
 * every child of the root instead. Assigning data rebinds all four slots.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.MembershipBenefitsItemBinding
import com.renlefen.create.net.data.MemberCenterCardBean.MemberBenefitsBean
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class MemberCenterBenefitsAdapter(
    private val context: Context,
    private val listener: OnBenefitsSelectListener
) :
    RecyclerView.Adapter<MemberCenterBenefitsAdapter.MemberBenefitsViewHolder>() {
    var data: List<MemberBenefitsBean> = ArrayList()
        set(value) {
            field = value
            // The range is always 0..4 because the item count never changes with the list size.
            // For example, a list of 2 makes slots 0 and 1 filled and slots 2 and 3 placeholders.
            notifyItemRangeChanged(0, 4)
        }

    override fun onBindViewHolder(
        holder: MemberBenefitsViewHolder,
        position: Int
    ) {

        // Slots beyond the available benefits are shown as locked placeholders.
        if (position >= data.size) {
            if (isTablet()) {
                holder.binding.root.setBackgroundResource(R.drawable.white_10percent_8dp)
                // The lock groups are nullable in the binding, so these safe calls do nothing in
                // layouts that lack them.
                holder.binding.groupLock?.apply { show() }
                holder.binding.groupUnLock?.apply { gone() }
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.dotted_line_1c1c1e_22dp)
                // Hides every child so only the placeholder background stays visible.
                holder.binding.root.children.forEach { it.gone() }
            }
            // Holders are recycled, so a placeholder could otherwise keep the click handler from a
            // filled slot it used to be.
            holder.binding.root.setOnClickListener(null)
        } else {
            if (isTablet()) {
                holder.binding.root.setBackgroundResource(R.drawable.black_000_8dp_40percent)
                holder.binding.groupLock?.apply { gone() }
                holder.binding.groupUnLock?.apply { show() }
            } else {
                holder.binding.root.setBackgroundResource(R.drawable.black_000_22dp_75percent)
                // Shows the children again, because this holder may earlier have been a
                // placeholder whose children were hidden.
                holder.binding.root.children.forEach { it.show() }
            }
            holder.binding.icon.load(data[position].icon)
            holder.binding.labelText1.text = data[position].name
            holder.binding.labelText2.text = data[position].label

            holder.binding.root.setOnClickListener {
                // Reads data at tap time using the position captured at bind time.
                listener.onBenefitSelected(data[position], position)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MemberBenefitsViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.membership_benefits_item, parent, false)
        return MemberBenefitsViewHolder(MembershipBenefitsItemBinding.bind(view))
    }

    override fun getItemCount() = 4

    /**
     * Replaces the list, and the rebind of all four slots follows from the notifications.
     */
    fun refreshListData(d: List<MemberBenefitsBean>) {
        this.data = d
        notifyItemRangeChanged(0, 4)
    }

    class MemberBenefitsViewHolder(b: MembershipBenefitsItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    interface OnBenefitsSelectListener {
        /**
         * Receives the selected bean together with its slot index, which runs from 0 to 3.
         */
        fun onBenefitSelected(membershipBenefitsBean: MemberBenefitsBean, selIndex: Int)

    }

}
