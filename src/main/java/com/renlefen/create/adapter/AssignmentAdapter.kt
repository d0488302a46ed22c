/*
 * Shows a vertical list of mission groups. Each row shows its first mission as a headline card and
 * the rest in a horizontal inner list backed by AssignmentInnerAdapter. Colors are chosen per
 * prizeId and stored in a map shared with the inner adapter, so a prize keeps its color across
 * rebinds and rows. Claiming a finished mission calls missionDraw with a RewardCallback, which on
 * success removes that mission from the backing list and then updates the row or the inner list.
 * An unfinished mission follows its jump link instead.
 */
package com.renlefen.create.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemAssignmentBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.SignAdBean
import com.renlefen.create.ui.AssignmentCenterActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getMissionTextFromType
import com.renlefen.create.utils.getPrizeIconRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import kotlin.random.Random

/**
 * onClickToComplete runs before leaving the list: before opening the assignment center, before
 * following a mission's jump link, and when an inner item asks to complete.
 */
class AssignmentAdapter(private val context: Context, private val onClickToComplete: () -> Unit) :
    RecyclerView.Adapter<AssignmentAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemAssignmentBinding) : RecyclerView.ViewHolder(binding.root)

    data class MissionData(
        val title: String,
        val mission: ArrayList<SignAdBean.Mission>,
        val showMore: Boolean = true
    )

    /**
     * Mission lists inside each row are changed in place by reward callbacks, so index 0 of a
     * group is always the headline mission.
     */
    private val data = ArrayList<MissionData>()

    private val colorList = arrayOf("#8452c0", "#4f6cc7", "#f36067", "#f486d3", "#f8a751")

    // 每一个mission里面是相同的prizeId对应相同的颜色
    private val map = hashMapOf<String, String>()

    /**
     * Created on first use and shared with RewardCallback, which dismisses it when a draw request
     * finishes.
     */
    val loading: LoadingDialogUtil by lazy { LoadingDialogUtil(context) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = data[holder.adapterPosition]
        binding.tvTitle.text = item.title
        binding.tvMore.switchVisible(item.showMore)
        binding.tvMore.setOnAvoidShakeClickListener {
            onClickToComplete()
            AssignmentCenterActivity.start(context)
        }
        // Starting color for the row. After this it tracks the color most recently assigned, so
        // the next new prize can get a different one.
        var color = colorList[Random.nextInt(0, colorList.size)]
        if (item.mission.isNotEmpty()) {
            val mission = item.mission[0]
            // A prize that already has a color keeps it, so rebinding does not recolor it.
            if (map[mission.prizeId] == null) {
                map[mission.prizeId] = color
            }
            val parseColor = Color.parseColor(map[mission.prizeId]!!)
            binding.tvTitle1.setBackgroundColor(parseColor)
            binding.tvTitle1.text = mission.name
            // Each mission counts as a single step: finish == 1 shows (1/1), and any other value
            // shows (0/1).
            binding.tvNum.text = if (mission.finish == 1) "(1/1)" else "(0/1)"
            binding.ivIcon.setImageResource(getPrizeIconRes(mission.prizeType))
            binding.tvChangeIntegral.text =
                getMissionTextFromType(mission.prizeType, mission.prizeValue / 100, mission.prizeName)
            binding.tvTitle1.setOnAvoidShakeClickListener {
                if (mission.finish == 1) {
                    loading.show()
                    // On success the headline mission is removed. If the group is then empty the
                    // whole row goes; otherwise the row rebinds and the next mission becomes the
                    // headline. adapterPosition is read when the callback runs, not when the row
                    // was bound.
                    ApiService.instance.missionDraw(mission.miId, RewardCallback({
                        data[holder.adapterPosition].mission.removeAt(0)
                        if (data[holder.adapterPosition].mission.isEmpty()) {
                            data.removeAt(holder.adapterPosition)
                            notifyItemRemoved(holder.adapterPosition)
                        } else {
                            notifyItemChanged(holder.adapterPosition)
                        }
                    }, mission, this@AssignmentAdapter))
                } else {
                    onClickToComplete()
                    mission.jump.globalJumpLink(context)
                }
            }
            binding.tvToComplete.text = getResString(if (mission.finish == 1) R.string.receive else R.string.to_complete)
            binding.ivToComplete.setImageResource(if (mission.finish == 1) R.mipmap.ic_avatar_selected else R.mipmap.ic_to_complete)
        }
        // Collects every mission after the headline for the inner list and gives each new prizeId
        // a color.
        val missions = ArrayList<SignAdBean.Mission>()
        for (i in 0 until item.mission.size) {
            if (i == 0) {
                continue
            }
            val mission = item.mission[i]
            if (map[mission.prizeId] == null) {
                var c = colorList[Random.nextInt(0, colorList.size)]
                // Rerolls until the color differs from the last one assigned, so two new prizes in
                // a row do not share a color.
                while (color == c) {
                    c = colorList[Random.nextInt(0, colorList.size)]
                }
                map[mission.prizeId] = c
                color = c
            }
            missions.add(mission)
        }
        if (missions.isNotEmpty()) {
            binding.rcy.show()
            binding.rcy.layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.HORIZONTAL }
            // Views are recycled, so the spacing decoration is added only once per RecyclerView;
            // adding it on every bind would stack the spacing.
            if (binding.rcy.itemDecorationCount == 0) {
                binding.rcy.addItemDecoration(
                    SpaceItemDecoration(
                        6.dpToPx().toInt(), 0, 6.dpToPx().toInt(), 0,
                        Rect().also { it.left = 18.dpToPx().toInt() },
                        Rect().also { it.right = 18.dpToPx().toInt() }
                    )
                )
            }
            // A new inner adapter is built on every bind. The first lambda handles "to complete"
            // on an inner item, and the second claims a finished inner mission.
            val adapter = AssignmentInnerAdapter(
                context,
                map,
                {
                    onClickToComplete()
                }) { mission, position ->
                loading.show()
                ApiService.instance.missionDraw(mission.miId, RewardCallback({
                    // Inner position p is group index p + 1, because index 0 of the group is the
                    // headline card.
                    data[holder.adapterPosition].mission.removeAt(position + 1)
                    when (data[holder.adapterPosition].mission.size) {
                        // A size of one means only the headline is left, so the inner list is
                        // hidden instead of being emptied item by item.
                        1 -> {
                            binding.rcy.gone()
                        }

                        else -> {
                            val recyAdapter = binding.rcy.adapter as AssignmentInnerAdapter
                            // Removes the same mission from the inner adapter's own copy, so it
                            // stays in step with the group list.
                            recyAdapter.data.removeAt(position)
                            recyAdapter.notifyItemRemoved(position)
                        }
                    }
                }, mission, this@AssignmentAdapter))
            }
            adapter.addData(missions, true)
            binding.rcy.adapter = adapter
        } else {
            binding.rcy.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAssignmentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<MissionData>, refresh: Boolean) {
        if (refresh) {
            data.clear()
        }
        data.addAll(list)
        if (refresh) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(data.size - list.size, list.size)
        }
    }
}
