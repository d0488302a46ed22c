/*
 * Lists UserPool records as rows with alternating background colours, filled through addData,
 * which either replaces the list or appends to it. When isAddUser is true each row only shows its
 * award status. Otherwise tapping a row whose state is not 1 adds or removes its id in
 * selectPrizeIdSet, up to 1000 ids. Each change triggers a payload rebind that only swaps the
 * selection image, and then onSelectChangeListener is called.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemGiftAddUserLeftBinding
import com.renlefen.create.net.data.GiftUserRecordBean.UserPool
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class GiftAddUserLeftAdapter(
    private val isAddUser: Boolean,
    private val context: Context,
) :
    RecyclerView.Adapter<GiftAddUserLeftAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGiftAddUserLeftBinding) :
        RecyclerView.ViewHolder(binding.root)

    val dataList = arrayListOf<UserPool>()
    /**
     * Holds item.id values, not positions. Rows read it only when they bind, so replacing the set
     * changes nothing on screen until the affected rows rebind.
     */
    var selectPrizeIdSet = hashSetOf<Int>()
    /**
     * Called after each accepted add or remove. It is not called when a state-1 row is tapped or
     * when the cap rejects a selection.
     */
    var onSelectChangeListener: (() -> Unit)? = null
    private val maxSelectCount = 1000

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding = ItemGiftAddUserLeftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = dataList[position]
        // Row 0 gets black_1c1c1e, row 1 color_232326, row 2 black_1c1c1e again, and so on.
        binding.container.setBackgroundColor(
            if (position % 2 == 0) getColorRes(R.color.black_1c1c1e) else getColorRes(R.color.color_232326)
        )
        if (isAddUser) {
            binding.ivSelect.gone()
            binding.tvHadAward.apply {
                setTextColor(
                    if (item.state == 1) getColorRes(R.color.major_color) else getColorRes(R.color.white_55percent)
                )
                text = if (item.state == 1) getResString(R.string.had_reward) else getResString(R.string.no_draw)
            }
        } else {
            // Rows with state 1 are already issued, so they get no selection marker and the click
            // handler below ignores them.
            binding.ivSelect.switchVisible(item.state != 1)
            binding.ivSelect.setImageResource(
                if (selectPrizeIdSet.contains(item.id)) {
                    R.mipmap.ic_avatar_selected
                } else {
                    R.drawable.transparent
                }
            )
            binding.tvHadAward.text = if (item.state == 1) getResString(R.string.issued) else ""
            // The handler is set again on every full bind so it captures the current item. At
            // click time it uses holder.adapterPosition rather than the position from bind, so the
            // refresh reaches the row where the item sits now.
            binding.root.setOnAvoidShakeClickListener {
                if (item.state == 1) {
                    return@setOnAvoidShakeClickListener
                }
                if (selectPrizeIdSet.contains(item.id)) {
                    selectPrizeIdSet.remove(item.id)
                    // A payload of 1 sends the rebind to the payload overload, which only updates
                    // the marker image and keeps the background, text and handler.
                    notifyItemChanged(holder.adapterPosition, 1)
                    onSelectChangeListener?.invoke()
                } else {
                    // Checked before adding, so with 1000 ids already selected another tap only
                    // shows the toast, with 1000 filled into the message.
                    if (selectPrizeIdSet.size >= maxSelectCount) {
                        ToastUtil.instance.show(
                            String.format(getResString(R.string.too_many_choices), maxSelectCount.toString())
                        )
                        return@setOnAvoidShakeClickListener
                    }
                    selectPrizeIdSet.add(item.id)
                    notifyItemChanged(holder.adapterPosition, 1)
                    onSelectChangeListener?.invoke()
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload only updates the selection marker. An empty one falls back to the
        // full bind.
        if (payloads.size > 0) {
            val binding = holder.binding
            val item = dataList[position]
            binding.ivSelect.setImageResource(
                if (selectPrizeIdSet.contains(item.id)) {
                    R.mipmap.ic_avatar_selected
                } else {
                    R.drawable.transparent
                }
            )
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<UserPool>, isRefresh: Boolean) {
        // A refresh clears the rows but not selectPrizeIdSet, so ids selected earlier stay marked
        // if those records come back.
        if (isRefresh) dataList.clear()
        dataList.addAll(list)

        // When appending, the new rows start at the old size: with 20 rows and 10 added, the
        // inserted range is 20 to 29.
        if (isRefresh) notifyDataSetChanged() else notifyItemRangeInserted(
            dataList.size - list.size, list.size
        )
    }


}
