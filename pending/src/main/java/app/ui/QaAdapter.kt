/*
 * Lists titles from items as card rows, with a one-row spacer after each entry. Even adapter
 * positions are entries and map to items[position / 2]. Odd positions are spacers built as
 * LoadingViewHolder. On bind, each entry reshapes the gradient layers inside its ripple
 * background: the first row is rounded on top, the last on the bottom, and a lone row on all
 * corners.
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
import com.renlefen.create.net.data.QADataBean

class QaAdapter(val activity: Activity, val items: List<QADataBean.QABean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Every entry is followed by a divider row
    override fun getItemCount() = items.size shl 1

    /**
     * For example, with 3 items, positions 0, 2 and 4 are type 0 entries, and positions 1, 3 and 5
     * are type -1 spacers.
     */
    override fun getItemViewType(p: Int) = if (p and 1 == 0) 0 else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1) LoadingViewHolder(activity, 1.asPx().toInt()) else
            QaViewHolder(EditProfileFunctionItemBinding.inflate(LayoutInflater.from(activity), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is QaViewHolder) return
        holder.binding.title.text = items[position shr 1].title
        // If the root background is not a RippleDrawable, binding stops here, so that row also
        // gets no click listener.
        val background = holder.binding.root.background as? RippleDrawable? ?: return
        for (i in 0 until background.numberOfLayers) {
            val d = background.getDrawable(i) as? GradientDrawable ?: continue
            // mutate keeps the radius change on this row's layer instead of on state shared with
            // other rows.
            d.mutate()
            // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // itemCount == 2 means a single entry, so all four corners are rounded.
            if (position == 0 && itemCount == 2)
                d.cornerRadii = floatArrayOf(22.asPx(), 22.asPx(),
                    22.asPx(), 22.asPx(),
                    22.asPx(), 22.asPx(),
                    22.asPx(), 22.asPx())
            else if (position == 0 || position == itemCount - 2)
                // With 3 items (itemCount 6), position 0 rounds its top two corners and position 4
                // its bottom two, while position 2 stays square.
                d.cornerRadii =
                    floatArrayOf(
                        if (position == 0) 22.asPx() else 0f, if (position == 0) 22.asPx() else 0f,
                        if (position == 0) 22.asPx() else 0f, if (position == 0) 22.asPx() else 0f,
                        if (position != 0) 22.asPx() else 0f, if (position != 0) 22.asPx() else 0f,
                        if (position != 0) 22.asPx() else 0f, if (position != 0) 22.asPx() else 0f
                    )
            else d.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }
        // The listener gets the adapter position, which is twice the items index.
        holder.binding.root.setOnClickListener(QaClickListener(this, position))
    }

    class QaViewHolder(val binding: EditProfileFunctionItemBinding)
        : RecyclerView.ViewHolder(binding.root)

}
