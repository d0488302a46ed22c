/*
 * A RecyclerView adapter that shows a grid of preset two-color gradient swatches and lets the user
 * pick one as the background. The init block builds each swatch through createGradientDrawable,
 * which also appends that swatch's start/end pair to colorMapping, so the two lists always share
 * indices. During binding, an item whose pair equals the stored startColor/endColor gets the check
 * mark and becomes selectedPosition. A tap stores the new pair locally, refreshes the old item,
 * marks the new one and calls the listener. The attached RecyclerView is kept in rcy so tablet
 * cells can be sized from its width.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.BackgroundColorItemBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.setElasticityEffect

class BackgroundColorAdapter(
    private val context: Context,
    private val listener: ConfirmListener
) :
    RecyclerView.Adapter<BackgroundColorAdapter.BackgroundColorViewHolder>() {
    /**
     * Swatch drawables in display order; entry i is drawn for adapter position i and pairs with
     * colorMapping[i].
     */
    private val colorDefaultConfig = ArrayList<GradientDrawable>()
    private val colorMapping = ArrayList<Pair<Int, Int>>()
    /**
     * Both colors default to black, which equals the first preset's pair, so with nothing stored
     * the first swatch is the one checked.
     */
    var startColor = context.getLocalValue("background_color_start", Color.BLACK)
    var endColor = context.getLocalValue("background_color_end", Color.BLACK)
    private var currSelectedColorType = context.getLocalValue("background_color_type", "BR_TL")
    /**
     * Stays -1 until a bound item matches the stored colors or the user taps one.
     */
    var selectedPosition = -1
    var rcy: RecyclerView? = null
    override fun getItemCount(): Int {
        return colorDefaultConfig.size
    }

    override fun onBindViewHolder(holder: BackgroundColorViewHolder, position: Int) {
        // Tablet cells are square and split the list width. For example, at 1450 px wide with 50dp
        // converting to 100 px, landscape gives (1450 - 100) / 7 = 192 px per side after
        // truncation.
        if (isTablet() && rcy != null) {
            if (context.isLandscape()) {
                holder.binding.color.layoutParams =
                    holder.binding.color.layoutParams.apply {
                        val shape = ((rcy!!.measuredWidth - 50F.dpToPx()) / 7).toInt()
                        width = shape
                        height = shape
                    }
            } else {
                holder.binding.color.layoutParams =
                    holder.binding.color.layoutParams.apply {
                        val shape = ((rcy!!.measuredWidth - 35F.dpToPx()) / 4).toInt()
                        width = shape
                        height = shape
                    }
            }
        }
        holder.binding.color.load(
            colorDefaultConfig[holder.bindingAdapterPosition],
            if (isTablet()) 16 else 22, scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        val data = colorMapping[holder.bindingAdapterPosition]
        // Both colors must match for the check mark. Recording selectedPosition here lets a later
        // tap know which item to clear.
        if (startColor == data.first && endColor == data.second) {
            holder.binding.checked.show()
            selectedPosition = holder.bindingAdapterPosition

        } else {
            holder.binding.checked.gone()
        }
        holder.binding.root.setElasticityEffect(0.9f, 1.1f)
        // The listener is set again on each bind and reads bindingAdapterPosition when tapped, so
        // it uses the holder's position at click time.
        holder.binding.root.setOnClickListener {
            context.vibrateClick()
            val pos = holder.bindingAdapterPosition
            // Tapping the swatch that is already selected stores nothing and does not call the
            // listener.
            if (selectedPosition != pos) {
                startColor = colorMapping[pos].first
                endColor = colorMapping[pos].second
                context.updateLocalValue("background_color_start", colorMapping[pos].first)
                context.updateLocalValue("background_color_end", colorMapping[pos].second)
                // Rebinding the old item hides its mark, because its pair no longer equals
                // startColor/endColor.
                if (selectedPosition != -1) {
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = pos
                // The new item's mark is shown directly on the tapped view instead of through a
                // rebind.
                it.findViewById<View>(R.id.checked)?.show()
                // The listener runs only after both colors are stored, so it sees the new pair.
                listener.onConfirm()
            }

        }
    }

    class BackgroundColorViewHolder(val binding: BackgroundColorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BackgroundColorViewHolder {
        return BackgroundColorViewHolder(
            BackgroundColorItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept only while attached; it is cleared on detach, and the tablet sizing step is skipped
        // while it is null.
        rcy = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = null
    }

    /**
     * Runs after the property initializers above, so colorMapping already exists when
     * createGradientDrawable appends to it. The order of the add calls sets the item order.
     */
    init {
        colorDefaultConfig.run {
            add(
                createGradientDrawable(Color.BLACK, Color.BLACK)
            ) // default

            add(createGradientDrawable(0xFF11A7B8.toInt(), 0xFF455188.toInt()))
            add(createGradientDrawable(0xFFF75468.toInt(), 0xFF16A3B1.toInt()))
            add(createGradientDrawable(0xFFFF5F01.toInt(), 0xFFFFC600.toInt()))
            add(createGradientDrawable(0xFFFD285A.toInt(), 0xFFF5AC68.toInt()))
            add(createGradientDrawable(0xFFEECDA3.toInt(), 0xFFEF629F.toInt()))
            add(createGradientDrawable(0xFFFBC2EB.toInt(), 0xFFA18CD1.toInt()))
            add(createGradientDrawable(0xFFC2E59C.toInt(), 0xFF64B3F4.toInt()))
            add(createGradientDrawable(0xFFF9FB70.toInt(), 0xFFFC9867.toInt()))
            add(createGradientDrawable(0xFF18A5A7.toInt(), 0xFF61045F.toInt()))
            add(createGradientDrawable(0xFFF6EA41.toInt(), 0xFFF048C6.toInt()))
            add(createGradientDrawable(0xFFF6C5D9.toInt(), 0xFFFBF1DF.toInt()))
            add(createGradientDrawable(0xFF18A5A7.toInt(), 0xFFBFFFC7.toInt()))
            add(createGradientDrawable(0xFF9600FF.toInt(), 0xFFAEBAF8.toInt()))
            add(createGradientDrawable(0xFF7B4397.toInt(), 0xFFDC2430.toInt()))
            add(createGradientDrawable(0xFFF364AA.toInt(), 0xFFFF9F5B.toInt()))
            add(createGradientDrawable(0xFFC04848.toInt(), 0xFF480048.toInt()))
            add(createGradientDrawable(0xFF559F41.toInt(), 0xFF124500.toInt()))
            add(createGradientDrawable(0xFF134E5E.toInt(), 0xFF71B280.toInt()))
            add(createGradientDrawable(0xFFEAD6EE.toInt(), 0xFFA0F1EA.toInt()))
            add(createGradientDrawable(0xFF61F9F1.toInt(), 0xFF004AF1.toInt()))
            add(createGradientDrawable(0xFF004FF9.toInt(), 0xFFFFF94C.toInt()))
            add(createGradientDrawable(0xFF18A5A7.toInt(), 0xFFB6C0C5.toInt()))
            add(createGradientDrawable(0xFFFF4B1F.toInt(), 0xFFFF9068.toInt()))
            add(createGradientDrawable(0xFFF79D00.toInt(), 0xFF64F38C.toInt()))
            add(createGradientDrawable(0xFFFF4B1F.toInt(), 0xFF1FDDFF.toInt()))
            add(createGradientDrawable(0xFFEC4850.toInt(), 0xFFE5C854.toInt()))
            add(createGradientDrawable(0xFF2196F3.toInt(), 0xFFF44336.toInt()))
        }
    }

    // Records the first two colors as the item's start/end pair
    fun createGradientDrawable(vararg colors: Int): GradientDrawable {
        // Fewer than two colors throws. Any colors past the second still go into the drawable, but
        // only the first two are recorded for matching and storage.
        if (colors.isEmpty() || colors.size < 2)
            throw IllegalArgumentException("CHECK YOUR COLORS!")
        colorMapping.add(Pair(colors[0], colors[1]))
        // The gradient runs from the bottom-right corner to the top-left through every color
        // passed in.
        return GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
    }
}
