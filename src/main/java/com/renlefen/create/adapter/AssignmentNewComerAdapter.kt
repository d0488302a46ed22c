/*
 * Shows newcomer missions and lets the user claim a finished mission's reward without leaving the
 * list. addData gives each new prizeId a random title color from a fixed palette before storing
 * the rows, so onBindViewHolder can find a color for every row. Clicking a finished mission shows
 * the loading dialog and sends a missionDraw request, and its callback removes the row on success.
 * Clicking an unfinished mission calls onClickToComplete and opens the mission's jump link.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemAssignmentNewcomerBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import kotlin.random.Random
import app.adapter.AdapterClickListener2

class AssignmentNewComerAdapter(
    private val context: Context,
    private val onClickToComplete: () -> Unit,
) : RecyclerView.Adapter<AssignmentNewComerAdapter.ViewHolder>() {

    private val data = ArrayList<SignAdBean.Mission>()

    /**
     * Maps prizeId to a hex color string; entries are added but never replaced, so a prize keeps
     * its first color across refreshes.
     */
    private val mapColor = HashMap<String,String>()

    private val colorList = arrayOf("#8452c0", "#4f6cc7", "#f36067", "#f486d3", "#f8a751")

    class ViewHolder(val binding: ItemAssignmentNewcomerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Created on first use and shared with AssignmentNewComerRewardCallback, which dismisses it
     * when the request ends.
     */
    val loading by lazy {
        LoadingDialogUtil(context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val mission = data[holder.bindingAdapterPosition]
            tvTitle1.setBackgroundColor(Color.parseColor(mapColor[mission.prizeId]))
            tvTitle1.setText(mission.name)
            tvNum.setText(if (mission.finish == 1) "(1/1)" else "(0/1)")
            ivIcon.setImageResource(getPrizeIconRes(mission.prizeType))
            tvChangeIntegral.setText(
                getMissionTextFromType(
                    mission.prizeType,
                    mission.prizeValue / 100,
                    mission.prizeName
                )
            )
            // Finished missions show the receive label and unfinished ones show the to-complete
            // label.
            tvToComplete.setText(
                getResString(if (mission.finish == 1) R.string.receive else R.string.to_complete)
            )
            ivToComplete.setImageResource(if (mission.finish == 1) R.mipmap.ic_avatar_selected else R.mipmap.ic_to_complete)
            // 奖励领取
            root.setOnClickListener(AdapterClickListener2(mission, this@AssignmentNewComerAdapter, holder, 2))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemAssignmentNewcomerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<SignAdBean.Mission>, refresh: Boolean) {
        var lastColor = ""
        list.forEach {
            // Draws again until the color differs from the previous item's draw, so consecutive
            // draws never match; lastColor tracks the draw even when the prizeId already had a
            // stored color.
            var color = colorList[Random.nextInt(0, colorList.size)]
            while (lastColor == color){
                color = colorList[Random.nextInt(0, colorList.size)]
            }
            if(!mapColor.containsKey(it.prizeId)) {
                mapColor[it.prizeId] = color
            }
            lastColor = color
        }
        // Colors are assigned before the list is stored, so a refresh keeps the existing map
        // entries and only adds colors for unseen prize ids.
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            // The inserted range starts at the old size, for example 8 rows plus 4 new gives start
            // 12 - 4 = 8.
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }

    companion object{
        @JvmStatic
        fun handleMissionClick(mission: SignAdBean.Mission,adapter: AssignmentNewComerAdapter,holder: AssignmentNewComerAdapter.ViewHolder){
            if (mission.finish == 1) {
                // 领取奖励
                adapter.loading.show()
                // On success the lambda removes the row that holds this mission, if still listed,
                // and announces the removal, so later rows shift up by one.
                ApiService.instance.missionDraw(mission.miId,AssignmentNewComerRewardCallback({
                    // 领取成功 删除此项
                    val index = adapter.data.indexOfFirst { it === mission }
                    if (index >= 0) {
                        adapter.data.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                },mission,adapter))
            } else {
                // 任务去完成
                adapter.onClickToComplete()
                mission.jump.globalJumpLink(adapter.context)
            }
        }
    }
}
