/*
 * Shows paint style tiles whose checked state lives in currentCheck, a list kept parallel to
 * paintStyles by index. The constructor pre-checks styles named in the preset string. Binding
 * colors each tile's hook background from its flag and hands taps to a FeedbackClickListener with
 * the position. The RecyclerView must use GridLayoutManager, since binding casts the layout params
 * to its type.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.getColor
import app.common.asPx
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.renlefen.create.databinding.PaintStyleItemBinding
import com.renlefen.create.R
import com.renlefen.create.net.data.PaintStyleMainBean

class PaintStyleAdapter(val context: Context, val paintStyles: List<PaintStyleMainBean.PaintStyleBean>?, style: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val currentCheck = arrayListOf<Boolean>()
    val selectedTags = arrayListOf<String>()

    init {
        // Pads with false up to the style count so currentCheck can be indexed by position; a null
        // list leaves it empty.
        while (currentCheck.size < (paintStyles?.size ?: 0)) {
            currentCheck.add(false)
        }
        // Styles named in the comma-separated preset start out checked
        if (!style.isNullOrEmpty()) {
            if (style.contains(",")) {
                // Tags are not trimmed, so "Oil, Ink" yields " Ink", which matches no style named
                // "Ink". With "Oil,Sketch" and styles [Oil, Ink, Sketch], currentCheck becomes
                // [true, false, true].
                val temp = style.split(",")
                for (tag in temp) {
                    selectedTags.add(tag)
                }
                paintStyles?.forEachIndexed { index, paintStyle ->
                    if (selectedTags.contains(paintStyle.name)) {
                        currentCheck[index] = true
                    }
                }
            } else {
                // A single name needs an exact match and, unlike the comma case, is not added to
                // selectedTags.
                paintStyles?.forEachIndexed { index, paintStyle ->
                    if (style == paintStyle.name) {
                        currentCheck[index] = true
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PaintStyleViewHolder
        val layoutParams = holder.binding.root.layoutParams as GridLayoutManager.LayoutParams
        // Only even positions get a right margin of 10.asPx(). Odd positions reset it to zero,
        // which clears margins left on recycled holders.
        layoutParams.setMargins(0, 0, if (position % 2 == 0) 10.asPx().toInt() else 0, 0)
        holder.binding.root.layoutParams = layoutParams
        holder.binding.itemText.text = paintStyles?.get(position)?.name
        val drawable = holder.binding.hookRoot.background as GradientDrawable
        // mutate() keeps this tile's fill color from reaching other tiles that use the same
        // background resource.
        drawable.mutate()
        drawable.setColor(if (currentCheck[position]) getColor(R.color.major_color) else getColor(R.color.black_1c1c1e_75percent))
        holder.binding.root.setDefaultElasticityEffect()
        holder.binding.root.setOnClickListener(FeedbackClickListener(this, position, 1))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.paint_style_item, parent, false)
        val rootView = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.hook_root)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hook_root))
        val itemText = ViewBindings.findChildViewById<TextView>(view, R.id.item_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item_text))

        // The inflated root must be a FrameLayout, otherwise this cast throws.
        val binding = PaintStyleItemBinding(view as FrameLayout, rootView, itemText)
        return PaintStyleViewHolder(binding)
    }


    override fun getItemCount() = paintStyles?.size ?: 0

    class PaintStyleViewHolder(val binding: PaintStyleItemBinding) : RecyclerView.ViewHolder(binding.root)

}
