/*
 * Shows a list of feedback types in which each entry takes two adapter positions: an even position
 * bound to a title row and the next odd position served by a LoadingViewHolder. Binding maps a
 * position back to its entry by halving it. It rounds the background corners so the first and last
 * title rows close the list's outline, then attaches a FeedbackTypeClickListener.
 */
package app.ui

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditProfileFunctionItemBinding
import app.common.asPx
import app.widget.LoadingViewHolder
import com.renlefen.create.net.data.FeedbackTypeBean

class FeedbackTypeAdapter(val context: Activity, val data: List<FeedbackTypeBean.FeedbackType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedbackViewHolder) {
            // Integer division maps a row back to its entry, so positions 4 and 5 both resolve to
            // data[2], and only the even one reaches this code.
            holder.binding.title.text = data[position / 2].title
            if (holder.binding.root.background is RippleDrawable) {
                val bgRadius = 22.asPx()
                val rippleDrawable = holder.binding.root.background as RippleDrawable
                for (i in 0 until rippleDrawable.numberOfLayers) {
                    val drawable = (holder.binding.root.background as RippleDrawable).getDrawable(i)
                    if (drawable is GradientDrawable) {
                        // mutate() gives this view its own drawable state, so the radii set below
                        // don't change other rows inflated from the same background resource.
                        drawable.mutate()
                        // Only the outer corners of the first and last item are rounded
                        if (position == 0 && itemCount == 2) {
                            // A single entry gives itemCount 2, so its only title row is both
                            // first and last and gets all four corners rounded.
                            drawable.cornerRadii = floatArrayOf(bgRadius, bgRadius, bgRadius, bgRadius, bgRadius, bgRadius, bgRadius, bgRadius)
                        } else if (position == 0 || position == itemCount - 2) {
                            // cornerRadii holds x/y pairs for top-left, top-right, bottom-right
                            // and bottom-left, so radius0–3 are the top corners and radius4–7 the
                            // bottom ones. With three entries itemCount is 6: position 0 rounds
                            // its top, position 4 its bottom, and position 2 stays square.
                            var radius0 = 0f
                            var radius1 = 0f
                            var radius2 = 0f
                            var radius3 = 0f
                            var radius4 = 0f
                            var radius5 = 0f
                            var radius6 = 0f
                            var radius7 = 0f
                            if (position == 0) {
                                radius0 = bgRadius
                                radius1 = bgRadius
                                radius2 = bgRadius
                                radius3 = bgRadius
                            }
                            if (position != 0) {
                                radius4 = bgRadius
                                radius5 = bgRadius
                                radius6 = bgRadius
                                radius7 = bgRadius
                            }
                            drawable.cornerRadii = floatArrayOf(radius0, radius1, radius2, radius3, radius4, radius5, radius6, radius7)
                        } else {
                            // Zeroing the radii matters because holders are recycled and may still
                            // carry corners from an edge position.
                            drawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                        }
                    }
                }
            }
            // The listener gets the adapter position, not the data index, which is twice the index
            // of the tapped entry.
            holder.binding.root.setOnClickListener(FeedbackTypeClickListener(this, position))
        }
    }


    // Every feedback type takes two rows: the item itself and a separator row
    override fun getItemCount() = data.size * 2

    /**
     * Even positions are type 0 and odd ones type -1, which onCreateViewHolder answers with a
     * LoadingViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) {
            0
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1) {
            LoadingViewHolder(context, 1.asPx().toInt(), 4)
        } else {
            val binding = EditProfileFunctionItemBinding.inflate(LayoutInflater.from(context), parent)
            FeedbackViewHolder(binding)
        }
    }

    class FeedbackViewHolder(val binding: EditProfileFunctionItemBinding) : RecyclerView.ViewHolder(binding.root)

}
