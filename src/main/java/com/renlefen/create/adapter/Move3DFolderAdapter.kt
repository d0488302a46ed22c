/*
 * Shows a list of mixed folders that can be either Local3DPoseDB or ArchiveDataBean.ArchiveBean
 * records, each row with its name and item count, and lets the user pick at most one as the move
 * target. onBindViewHolder paints every row from currSelected. onItemClick toggles the selection,
 * rebinds the previously selected row and animates the clicked row's background. setCurrentSelect
 * preselects a folder by name or id. The animating flag drops clicks while a 200 ms color fade is
 * running.
 */
package com.renlefen.create.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.R
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.MoveToFolderItemBinding
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet

class Move3DFolderAdapter(private val context: Context) :
    RecyclerView.Adapter<Move3DFolderAdapter.MoveFolderViewHolder>() {

    /**
     * The selected folder object itself, or null when nothing is selected; rows compare against it
     * with equals when bound.
     */
    var currSelected: Any? = null
    /**
     * True while a click's color fade runs; onItemClick ignores further clicks until
     * onAnimationEnd clears it.
     */
    var animating = false
    /**
     * Notified on every accepted click, right after the fade starts rather than when it ends.
     */
    var listener: ConfirmListener? = null
    val argbEvaluator = ArgbEvaluator()
    /**
     * Every element must be a Local3DPoseDB or an ArchiveDataBean.ArchiveBean: refresh casts
     * anything that is not the former to the latter, and onBindViewHolder sets no text for other
     * types.
     */
    var folders = arrayListOf<Any>()

    //refresh currSelected position
    var selectedPosition = -1

    //按创建时间排序并刷新
    fun refresh() {
        if (folders.size > 1) {
            // Ascending createTime; lists of zero or one item skip sorting but are still rebound.
            folders.sortBy {
                if (it is Local3DPoseDB) {
                    it.createTime
                } else {
                    (it as ArchiveDataBean.ArchiveBean).createTime
                }
            }
        }
        if (currSelected != null) {
            selectedPosition = folders.indexOf(currSelected)
        }
        // A full rebind repaints each row from currSelected, so the highlight follows the selected
        // object to its sorted place.
        notifyDataSetChanged()
    }

    //点击时切换选中项，并以动画过渡背景色
    fun onItemClick(
        holder: MoveFolderViewHolder,
        view: View
    ) {
        if (!animating) {
            animating = true
            // Clicking the selected row clears the selection and resets selectedPosition to -1;
            // any other row becomes selected. The position is read from the holder at click time,
            // not from the earlier bind.
            currSelected = if (currSelected == folders[holder.adapterPosition]) {
                selectedPosition = -1
                null
            } else {
                folders[holder.adapterPosition]
            }
            // Here selectedPosition still holds the old row, and rebinding it paints it dark.
            // Example: A at 0 is selected and C at 2 is clicked, so row 0 rebinds dark and then
            // selectedPosition becomes 2. On deselect it was just set to -1, so only the fade
            // repaints the clicked row.
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition)
            }
            if (currSelected != null) {
                selectedPosition = holder.adapterPosition
            }
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 200L
            // Selecting fades from the dark tint to translucent white, and deselecting runs the
            // reverse. Tablets use the 20% black tint and phones the 50% one, the same as
            // onBindViewHolder.
            val startColor = if (currSelected != null) {
                getColorRes(if (isTablet()) R.color.black_20percent else R.color.black_50percent)

            } else {
                getColorRes(R.color.white_transparent_50percent)
            }
            val endColor = if (currSelected == null) {
                getColorRes(if (!isTablet()) R.color.black_50percent else R.color.black_20percent)
            } else {
                getColorRes(R.color.white_transparent_50percent)
            }
            val background = view.background
            // mutate gives this view its own drawable state, so recoloring does not spread to
            // other views that share the background resource.
            if (background is GradientDrawable) {
                background.mutate()
            }
            animator.addUpdateListener {
                // animatedFraction runs from 0 to 1 over 200 ms, and ArgbEvaluator blends each
                // channel, so at 0.5 the color is halfway between startColor and endColor.
                val color = argbEvaluator.evaluate(it.animatedFraction, startColor, endColor) as Int
                if (background is GradientDrawable) {
                    background.colors = intArrayOf(color, color)
                    view.background = background
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animating = false
                }
            })
            animator.start()
            listener?.onConfirm()
        }
    }

    /**
     * Scans in list order and selects the first folder whose name equals folderName or whose id
     * equals folderId; a null folderId turns off the id match. Returns the match and rebinds its
     * row and the previously selected row. If nothing matches, it returns null and leaves
     * currSelected and selectedPosition as they were.
     */
    fun setCurrentSelect(folderName: String?, folderId: Int?): Any? {
        folders.forEachIndexed { index, any ->
            if (any is Local3DPoseDB) {
                if (any.folderName == folderName) {
                    if (selectedPosition != -1) notifyItemChanged(selectedPosition)
                    currSelected = any
                    selectedPosition = index
                    notifyItemChanged(selectedPosition)
                    return any
                    //文件名改变时，通过id找
                } else if (folderId != null && any.folder == folderId) {
                    if (selectedPosition != -1) notifyItemChanged(selectedPosition)
                    currSelected = any
                    selectedPosition = index
                    notifyItemChanged(selectedPosition)
                    return any
                }
            } else if (any is ArchiveDataBean.ArchiveBean) {
                if (any.name == folderName) {
                    if (selectedPosition != -1) notifyItemChanged(selectedPosition)
                    currSelected = any
                    selectedPosition = index
                    notifyItemChanged(selectedPosition)
                    return any
                    //文件名改变时，通过id找
                } else if (folderId != null && any.id.toInt() == folderId) {
                    if (selectedPosition != -1) notifyItemChanged(selectedPosition)
                    currSelected = any
                    selectedPosition = index
                    notifyItemChanged(selectedPosition)
                    return any
                }
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: MoveFolderViewHolder, position: Int) {
        val any = folders[position]
        if (any is ArchiveDataBean.ArchiveBean) {
            holder.binding.folderName.text = any.name
            holder.binding.desc.text = String.format(getResString(R.string.resource_count_append),any.num)
        } else if (any is Local3DPoseDB) {
            holder.binding.folderName.text = any.folderName
            holder.binding.desc.text = String.format(getResString(R.string.resource_count_append),any.num)
        }
        // The listener is set again on every bind, and onItemClick reads the holder's current
        // position, so recycled rows act on the item they now show.
        holder.binding.root.setOnClickListener {
            onItemClick(holder, it)
        }
        // Rows whose background is not a GradientDrawable return early and keep whatever colors
        // they already had.
        val background = holder.binding.root.background
        if (currSelected == folders[position]) {
            if (background !is GradientDrawable) {
                return
            }
            background.mutate()
            background.colors = intArrayOf(
                getColorRes(R.color.white_transparent_50percent),
                getColorRes(R.color.white_transparent_50percent)
            )
        } else {
            if (background !is GradientDrawable) {
                return
            }
            background.mutate()
            background.colors = intArrayOf(
                getColorRes(if (isTablet()) R.color.black_20percent else R.color.black_50percent),
                getColorRes(if (!isTablet()) R.color.black_50percent else R.color.black_20percent)
            )
        }
        holder.binding.root.background = background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveFolderViewHolder {
        val binding = MoveToFolderItemBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return MoveFolderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    class MoveFolderViewHolder(val binding: MoveToFolderItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
