/*
 * Shows MaterialRepoDataItem folders as rows with a name and item count and lets the user pick at
 * most one. It follows the same flow as the 3D folder list: binds paint rows from currSelected,
 * clicks toggle the selection with a 200 ms background fade guarded by animating, and
 * setCurrentSelect preselects a folder by id. Here the tint does not change between tablet and
 * phone, and replacing the folder list refreshes the view on its own.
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
import com.renlefen.create.net.data.MaterialRepoBean.MaterialRepoDataItem
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString

class MoveFolderAdapter(private val context: Context) :
    RecyclerView.Adapter<MoveFolderAdapter.MoveFolderViewHolder>() {

    /**
     * The selected item or null; rows are highlighted when they are equal to it.
     */
    var currSelected: MaterialRepoDataItem? = null
    var animating = false
    var listener: ConfirmListener? = null
    val argbEvaluator = ArgbEvaluator()
    /**
     * Rebinds everything only when the new list differs by ArrayList equality. Assigning the same
     * instance after editing it in place, or a list with equal contents, causes no refresh.
     */
    var folders = arrayListOf<MaterialRepoDataItem>()
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    //refresh currSelected position
    var selectedPosition = -1

    //点击时切换选中项，并以动画过渡背景色
    fun onItemClick(
        holder: MoveFolderViewHolder,
        view: View
    ) {
        if (!animating) {
            animating = true
            // Clicking the selected row clears the selection and sets selectedPosition to -1.
            // Otherwise the clicked item, found by the holder's current position, becomes
            // selected.
            currSelected = if (currSelected == folders[holder.adapterPosition]) {
                selectedPosition = -1
                null
            } else {
                folders[holder.adapterPosition]
            }
            // Rebinds the previously selected row so it turns dark again. Example: the row at 1 is
            // selected and the row at 3 is clicked, so row 1 is rebound and selectedPosition
            // becomes 3. On deselect, nothing is rebound here.
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition)
            }
            if (currSelected != null) {
                selectedPosition = holder.adapterPosition
            }
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 200L
            // Selecting fades from 50% black to translucent white, and deselecting runs the
            // reverse.
            val startColor = if (currSelected != null) {
                getColorRes(R.color.black_50percent)

            } else {
                getColorRes(R.color.white_transparent_50percent)
            }
            val endColor = if (currSelected == null) {
                getColorRes(R.color.black_50percent)
            } else {
                getColorRes(R.color.white_transparent_50percent)
            }
            val background = view.background
            // mutate keeps the recolor on this view's drawable rather than on state shared with
            // other rows.
            if (background is GradientDrawable) {
                background.mutate()
            }
            animator.addUpdateListener {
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
            // onConfirm runs immediately, so listeners see the new currSelected while the fade is
            // still running.
            animator.start()
            listener?.onConfirm()
        }
    }

    /**
     * Compares folderId, narrowed with toInt, against each id in order. The first match becomes
     * selected, its row is rebound and it is returned. With no match, it returns null and leaves
     * the selection unchanged. A null folderId is compared against null.
     */
    fun setCurrentSelect(folderId: Long?): MaterialRepoDataItem? {
        folders.forEachIndexed { index, any ->
            if (any.id == folderId?.toInt()) {
                currSelected = any
                if (selectedPosition != -1 && selectedPosition != index) {
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = index
                notifyItemChanged(selectedPosition)
                return any
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: MoveFolderViewHolder, position: Int) {
        holder.binding.folderName.text = folders[position].name
        holder.binding.desc.text = String.format(getResString(R.string.resource_count_append),folders[position].num)
        // Set again on each bind; onItemClick reads the holder's current position, so a recycled
        // row acts on its current item.
        holder.binding.root.setOnClickListener {
            onItemClick(holder, it)
        }
        val background = holder.binding.root.background
        if (currSelected == folders[position]) {
            // Rows without a GradientDrawable background return early and keep their existing
            // colors.
            if (background !is GradientDrawable) {
                return
            }
            background.mutate()
            background.colors = intArrayOf(
                getColorRes(R.color.white_transparent_50percent),
                getColorRes(R.color.white_transparent_50percent)
            )
            holder.binding.root.background = background
        } else {
            if (background !is GradientDrawable) {
                return
            }
            background.mutate()
            background.colors = intArrayOf(
                getColorRes(R.color.black_50percent),
                getColorRes(R.color.black_50percent)
            )
            holder.binding.root.background = background
        }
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
