/*
 * Shows feedback types as a list in which every type row is followed by a thin spacer row, so each
 * adapter position maps to a data index by integer division by two. Even positions bind a row
 * whose ripple background gets rounded corners only at the outer edges of the group, and odd
 * positions create a 1 dp spacer holder. Tapping a row opens FeedbackActivity with that type
 * serialized to JSON and records a tracking event.
 */
package com.renlefen.create.adapter

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.adapter.holder.SpaceViewHolder
import com.renlefen.create.databinding.EditProfileFunctionItemBinding
import com.renlefen.create.net.data.FeedbackTypeBean
import com.renlefen.create.ui.FeedbackActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.isTablet

class FeedbackTypeAdapter(
    private val context: Activity,
    private val data: List<FeedbackTypeBean.FeedbackType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FeedbackTypeViewHolder(
        val binding: EditProfileFunctionItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedbackTypeViewHolder) {
            // Position 4 reads data[2], because the spacers at odd positions take every other
            // slot.
            holder.binding.title.text = data[position / 2].title
            // 使用 for 循环遍历所有图层
            if (holder.binding.root.background is RippleDrawable) {
                // Only GradientDrawable layers of the ripple are reshaped; other layers, or a
                // background that is not a RippleDrawable, keep their own corners.
                for (i in 0 until (holder.binding.root.background as RippleDrawable).numberOfLayers) {
                    val layerDrawable =
                        (holder.binding.root.background as RippleDrawable).getDrawable(i)
                    // 检查图层是否为GradientDrawable
                    if (layerDrawable is GradientDrawable) {
                        // 调用mutate()确保不会影响到其他使用相同常量状态的Drawable实例
                        layerDrawable.mutate()
                        // The radius is 16 dp on tablets and 22 dp otherwise, converted to pixels.
                        val radius =
                            (if (isTablet()) 16 else 22).dpToPx()
                        // 设置圆角
                        if (position == 0 && itemCount == 2) {
                            // An itemCount of 2 means one type, so its single row is rounded on
                            // all four corners.
                            layerDrawable.cornerRadii = floatArrayOf(
                                radius,// 左上角圆角半径
                                radius, // 同上，为了简化，我们假设y方向的半径也是一样的
                                radius, // 右上角圆角半径
                                radius,
                                radius, // 右下角圆角半径
                                radius,
                                radius, // 左下角圆角半径
                                radius
                            )
                        } else if (position == 0 || position == itemCount - 2) {
                            // The last row sits at itemCount - 2, since a spacer follows it. With
                            // 3 types, itemCount is 6 and rows are at 0, 2 and 4. Position 0 gets
                            // top corners only, and position 4 gets bottom corners only.
                            layerDrawable.cornerRadii = floatArrayOf(
                                if (position == 0) radius else 0f,// 左上角圆角半径
                                if (position == 0) radius else 0f, // 同上，为了简化，我们假设y方向的半径也是一样的
                                if (position == 0) radius else 0f, // 右上角圆角半径
                                if (position == 0) radius else 0f,
                                if (position != 0) radius else 0f, // 右下角圆角半径
                                if (position != 0) radius else 0f,
                                if (position != 0) radius else 0f, // 左下角圆角半径
                                if (position == 0) 0f else radius
                            )
                        } else {
                            // Middle rows, such as position 2 of 6, are set fully square, which
                            // also clears any radius left from earlier binds of a reused holder.
                            layerDrawable.cornerRadii = floatArrayOf(
                                0f,
                                0f,
                                0f,
                                0f,
                                0f,
                                0f,
                                0f,
                                0f
                            )
                        }
                    }
                }
            }
            // The listener reuses the position captured at bind time to choose which type to send.
            holder.binding.root.setOnClickListener {
                FeedbackActivity.start(
                    context,
                    GsonUtil.instance.toJson(data[position / 2]),
                    -1
                )
                // A missing title is logged as an empty name.
                eventCheckPoint(
                    "n_myaccount_feedback_type",
                    "name" to (data[position / 2].title ?: "")
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Each type takes one row plus one trailing spacer.
        return data.size * 2
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions are rows of type 0, and odd positions are spacers of type -1, which
        // onCreateViewHolder checks.
        return if (position % 2 == 0) 0 else -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1) {
            // Spacer rows are 1 dp tall.
            SpaceViewHolder(
                context, 1.dpToPx().toInt()
            )
        } else {
            val binding = EditProfileFunctionItemBinding.inflate(
                (LayoutInflater.from(context)),
                parent,
                false
            )
            FeedbackTypeViewHolder(binding)
        }
    }
}
