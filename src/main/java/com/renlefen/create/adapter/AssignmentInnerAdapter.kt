/*
 * Shows a list of missions, one row each. Each row has a title tinted with a color that the caller
 * maps from the prize id, a progress label of (0/1) or (1/1), and the prize text. The caller
 * supplies the color map and two callbacks. addData fills or appends the list, and
 * onBindViewHolder binds each row and attaches a click listener. handleMissionClick decides what a
 * click does: a finished mission passes itself and its position to onGetReward, and an unfinished
 * one calls onClickToComplete and then opens the mission's jump link.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemAssignmentInnerBinding
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.globalJumpLink
import app.adapter.AdapterClickListener2

class AssignmentInnerAdapter(
    private val context: Context,
    private val mapColor: HashMap<String, String>,
    private val onClickToComplete: () -> Unit,
    val onGetReward: (mission: SignAdBean.Mission, position: Int) -> Unit,
) : RecyclerView.Adapter<AssignmentInnerAdapter.ViewHolder>() {

    /**
     * Public list that backs the rows; changes made outside addData are not announced to the
     * RecyclerView.
     */
    val data = ArrayList<SignAdBean.Mission>()

    class ViewHolder(val binding: ItemAssignmentInnerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder,position: Int) {
        holder.binding.run {
            // mapColor must hold an entry for every prizeId shown, because the looked-up string
            // goes straight into Color.parseColor.
            val mission = data[holder.bindingAdapterPosition]
            tvTitle.setBackgroundColor(Color.parseColor(mapColor[mission.prizeId]))
            tvTitle.setText(mission.name)
            tvNum.setText(if (mission.finish == 1) "(1/1)" else "(0/1)")
            ivIcon.setImageResource(getPrizeIconRes(mission.prizeType))
            // The prize value is divided by 100 before formatting, so a prizeValue of 500 is shown
            // as 5.
            tvChangeIntegral.setText(getMissionTextFromType(mission.prizeType,mission.prizeValue / 100,mission.prizeName))
            ivToComplete.setImageResource(if (mission.finish == 1) R.mipmap.ic_avatar_selected else R.mipmap.ic_to_complete)
            // 奖励领取
            root.setOnClickListener(AdapterClickListener2(mission,this@AssignmentInnerAdapter,holder,1))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemAssignmentInnerBinding.inflate(LayoutInflater.from(context), parent, false)

        return AssignmentInnerAdapter.ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<SignAdBean.Mission>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // The appended range starts at the old size: 10 rows plus 5 new gives start 15 - 5 =
            // 10 and count 5.
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }

    companion object {
        @JvmStatic
        fun handleMissionClick(mission: SignAdBean.Mission,adapter: AssignmentInnerAdapter,holder: AssignmentInnerAdapter.ViewHolder){
            if (mission.finish == 1) {
                adapter.onGetReward(mission,holder.adapterPosition)
            } else {
                adapter.onClickToComplete()
                mission.jump.globalJumpLink(adapter.context)
            }
        }
    }
}
