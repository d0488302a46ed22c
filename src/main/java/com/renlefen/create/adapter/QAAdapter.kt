/*
 * Shows help-center categories as one rounded card. Each entry in data fills an even adapter
 * position and is followed by a thin spacer row, so adapter position p shows data[p / 2].
 * onCreateViewHolder builds a row or a spacer from the view type. onBindViewHolder sets the title,
 * rounds the corners according to where the row sits, and wires a tap that opens QACenterActivity
 * for that category and logs an event.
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
import com.renlefen.create.net.data.QATypeBean
import com.renlefen.create.ui.QACenterActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.isTablet

class QAAdapter(
    private val context: Activity,
    private val data: List<QATypeBean.QAType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class QAViewHolder(b: EditProfileFunctionItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    /**
     * Only even positions reach the row branch; spacer holders at odd positions are left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder

        if (viewHolder is QAViewHolder) {
            viewHolder.binding.title.text = data[position / 2].title
            if (viewHolder.binding.root.background is RippleDrawable) {
                for (i in 0 until (viewHolder.binding.root.background as RippleDrawable).numberOfLayers) {
                    val drawable =
                        (viewHolder.binding.root.background as RippleDrawable).getDrawable(i)
                    if (drawable is GradientDrawable) {
                        // mutate() gives this row its own drawable state, so the corner radii
                        // below do not leak into other rows inflated from the same background.
                        drawable.mutate()
                        val cornerRadius =
                            if (isTablet()) 16f.dpToPixels() else 22.dpToPx().toFloat()

                        // cornerRadii holds four x/y pairs in the order top-left, top-right,
                        // bottom-right, bottom-left. With three entries, itemCount is 6: position
                        // 0 rounds its top pair, position 4 (itemCount - 2, the last row) rounds
                        // its bottom pair, and position 2 stays square. A single entry gives
                        // itemCount 2, so that row is rounded on all corners.
                        drawable.cornerRadii = when {
                            position == 0 && itemCount == 2 -> floatArrayOf(
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius
                            )

                            position == 0 || position == itemCount - 2 -> floatArrayOf(
                                if (position == 0) cornerRadius else 0f,
                                if (position == 0) cornerRadius else 0f,
                                if (position == 0) cornerRadius else 0f,
                                if (position == 0) cornerRadius else 0f,
                                if (position != 0) cornerRadius else 0f,
                                if (position != 0) cornerRadius else 0f,
                                if (position != 0) cornerRadius else 0f,
                                if (position != 0) cornerRadius else 0f,
                            )

                            else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                        }
                    }
                }

                // The listener is set only inside the RippleDrawable check, so a row with any
                // other background gets no click handling.
                viewHolder.binding.root.setOnClickListener {
                    // Entries without an id do nothing on tap: no screen opens and no event is
                    // logged.
                    if (data[position / 2].id != null) {
                        QACenterActivity.start(
                            context,
                            data[position / 2].id,
                            data[position / 2].title
                        )

                        // A null title is logged as an empty string.
                        eventCheckPoint("n_helplist", "name" to (data[position / 2].title ?: ""))
                    }
                }
            }
        }

    }

    // Every entry is followed by a spacer row, so each data item takes two positions
    override fun getItemCount(): Int {
        return data.size * 2
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions (0) are content rows and odd positions (-1) are spacers, and
        // onCreateViewHolder relies on exactly these two values.
        return if (position % 2 == 0) 0 else -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = if (viewType == -1) {
            SpaceViewHolder(context, 1.dpToPx().toInt())
        } else {
            val binding = EditProfileFunctionItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            QAViewHolder(binding)
        }

        return v
    }

}
