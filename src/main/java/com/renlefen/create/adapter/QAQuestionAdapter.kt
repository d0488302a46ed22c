/*
 * Lists the questions of one help category as a single rounded card. Content rows sit at even
 * positions and thin spacer rows at odd ones, so adapter position p shows data[p / 2]. Binding
 * sets the question title and shapes the row background. A tap serializes the whole question bean
 * to JSON with GsonUtil, hands that string to QADetailActivity, and then logs an event with the
 * title.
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
import com.renlefen.create.net.data.QADataBean
import com.renlefen.create.ui.QADetailActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.isTablet

class QAQuestionAdapter(
    private val context: Activity,
    private val data: List<QADataBean.QABean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class QAViewHolder(b: EditProfileFunctionItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder

        // Spacer holders at odd positions skip all binding.
        if (viewHolder is QAViewHolder) {
            viewHolder.binding.title.text = data[position / 2].title
            if (viewHolder.binding.root.background is RippleDrawable) {
                for (i in 0 until (viewHolder.binding.root.background as RippleDrawable).numberOfLayers) {
                    val drawable =
                        (viewHolder.binding.root.background as RippleDrawable).getDrawable(i)
                    if (drawable is GradientDrawable) {
                        // Mutating first keeps these corner changes local to this row instead of
                        // the drawable state shared with other inflations of the same layout.
                        drawable.mutate()
                        val cornerRadius =
                            if (isTablet()) 16f.dpToPixels() else 22.dpToPx().toFloat()

                        // Values come as x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left. With two questions, itemCount is 4: position 0 rounds the
                        // top and position 2 rounds the bottom. One question (itemCount 2) rounds
                        // all corners, and middle rows get none.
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

                // Click handling exists only when the root background is a RippleDrawable, because
                // the listener is set inside that check.
                viewHolder.binding.root.setOnClickListener {
                    // The detail screen receives the bean as a JSON string rather than an id, so
                    // every field of the question travels with the tap.
                    QADetailActivity.start(
                        context,
                        GsonUtil.instance
                            .toJson(data[position / 2])
                    )

                    // Null titles are reported as an empty name.
                    eventCheckPoint("n_helpqa", "name" to (data[position / 2].title ?: ""))
                }
            }
        }

    }

    // Every entry is followed by a spacer row, so each data item takes two positions
    override fun getItemCount(): Int {
        return data.size * 2
    }

    override fun getItemViewType(position: Int): Int {
        // 0 marks a question row and -1 a spacer, and these must match the check in
        // onCreateViewHolder.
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
