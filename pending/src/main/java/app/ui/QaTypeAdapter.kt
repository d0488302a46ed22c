/*
 * Shows a list of titled rows with an extra row after each one, so adapter positions alternate
 * between items and extra rows. Binding maps each even position back to its item and reshapes the
 * gradient layers of the row's ripple background so the rows form one rounded block. The same
 * branch attaches a QaTypeClickListener that carries the adapter position.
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
import app.holder.LoadingViewHolder
import com.renlefen.create.net.data.QATypeBean

class QaTypeAdapter(
    val activity: Activity,
    val items: List<QATypeBean.QAType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Two positions per item: 3 items give 6 positions, with item rows at 0, 2 and 4; an empty
        // list gives 0.
        return items.size * 2
    }

    // Even positions show an item, odd positions the divider after it
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder treats -1 as the extra row and any other value as an item row, so
        // both methods must agree on these numbers.
        return if (position % 2 == 0) 0 else -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> {
                LoadingViewHolder(activity, 1.asPx().toInt(), 4)
            }

            else -> {
                QaTypeHolder(
                    EditProfileFunctionItemBinding.inflate(
                        LayoutInflater.from(activity),
                        parent
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QaTypeHolder) {
            // Halving undoes the doubling in getItemCount: position 4 reads items[2].
            holder.binding.title.text = items[position / 2].title
            if (holder.binding.root.background is RippleDrawable) {
                val rippleDrawable = holder.binding.root.background as RippleDrawable
                val numberOfLayers = rippleDrawable.numberOfLayers

                for (i in 0 until numberOfLayers) {
                    val layer = holder.binding.root.background as RippleDrawable
                    val drawable = layer.getDrawable(i)
                    if (drawable is GradientDrawable) {
                        // mutate gives this drawable its own state, so the radii set below do not
                        // reshape other rows inflated from the same resource.
                        drawable.mutate()

                        // Position of the last item row, because the final position is always an
                        // extra row: 6 positions give 4.
                        val lastIndex = itemCount - 2

                        when {
                            // A single item is both first and last, so all four corners are
                            // rounded.
                            position == 0 && itemCount == 2 -> {
                                drawable.setCornerRadii(
                                    floatArrayOf(
                                        22.asPx(), 22.asPx(),
                                        22.asPx(), 22.asPx(),
                                        22.asPx(), 22.asPx(),
                                        22.asPx(), 22.asPx()
                                    )
                                )
                            }

                            // setCornerRadii takes x,y pairs for top-left, top-right, bottom-right
                            // and bottom-left, so the first row rounds its top corners and the
                            // last row rounds its bottom corners.
                            position == 0 || position == lastIndex -> {
                                drawable.setCornerRadii(
                                    floatArrayOf(
                                        if (position == 0) 22.asPx() else 0f,
                                        if (position == 0) 22.asPx() else 0f,
                                        if (position == 0) 22.asPx() else 0f,
                                        if (position == 0) 22.asPx() else 0f,
                                        if (position != 0) 22.asPx() else 0f,
                                        if (position != 0) 22.asPx() else 0f,
                                        if (position != 0) 22.asPx() else 0f,
                                        if (position != 0) 22.asPx() else 0f
                                    )
                                )
                            }

                            else -> {
                                // Middle rows are squared off explicitly because a recycled holder
                                // may still carry radii from a first or last position.
                                drawable.setCornerRadii(
                                    floatArrayOf(
                                        0f, 0f,
                                        0f, 0f,
                                        0f, 0f,
                                        0f, 0f
                                    )
                                )
                            }
                        }
                    }
                }

                holder.binding.root.setOnClickListener(
                    QaTypeClickListener(
                        this,
                        position
                    )
                )
            }
        }
    }

    class QaTypeHolder(val binding: EditProfileFunctionItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
