/*
 * Binds a list of Day records to calendar cells, each showing a day number, a label above it, and
 * either a short extra text or an important group with a note. The host fills data and sets
 * todayPosition directly, and nothing here signals those changes, so the caller must refresh the
 * list itself. When a cell whose holder.layoutPosition equals todayPosition is attached or detached, the
 * optional listener receives true or false.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemCalendarInnerBinding
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString

class CalendarInnerAdapter(
    private val context: Context,
    private var onTodayAttachedListener: ((Boolean) -> Unit)? = null
) :
    RecyclerView.Adapter<CalendarInnerAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemCalendarInnerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Public and mutable; getItemCount and onBindViewHolder read it directly, so after replacing
     * or editing it the caller must refresh the list.
     */
    var data = ArrayList<Day>()

    /**
     * Starts at -1 and is never changed inside this class; only the attach and detach callbacks
     * read it, comparing it with holder.layoutPosition.
     */
    var todayPosition = -1

    /**
     * A negative day hides the number, str feeds both the extra text and the note, and weekNum
     * controls whether the top label shows at all.
     */
    data class Day(
        val year: Int,
        val month: Int,
        val day: Int,
        val str: String,
        val hadSign: Boolean,
        val weekNum: String = "",
        val hadImportantStr: Boolean = false,
        val isToday: Boolean = false
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        /**
         * Indexes data through holder.bindingAdapterPosition rather than the position parameter.
         */
        val day = data[holder.bindingAdapterPosition]

        binding.tvWeekNum.switchVisible(day.weekNum.isNotBlank())
        /**
         * Today swaps in the today string, but visibility still depends on weekNum, so a today
         * entry with a blank weekNum shows no label.
         */
        binding.tvWeekNum.text = (if (day.isToday) getResString(R.string.today) else day.weekNum)
        binding.tvDay.apply {
            if (day.day < 0) {
                gone()
            } else {
                show()
            }
            text = "${day.day}"
            // Signed days get the major background; all others get the dark one.
            setBackgroundResource(if (day.hadSign) R.drawable.bg_major_r14 else R.drawable.black_1c1c1e_14dp)
        }
        binding.tvOthers.apply {
            text = day.str
            // Shown only when the important group is off, str is non-blank and str is not exactly
            // "+0".
            switchVisible(!day.hadImportantStr && day.str.isNotBlank() && day.str != "+0")
        }
        binding.groupImportant.switchVisible(day.hadImportantStr)
        binding.tvNote.text = day.str
        /**
         * The dot is the reverse of the day background: signed days get the black dot, others the
         * major one.
         */
        binding.viewPoint.setBackgroundResource(
            if (day.hadSign) R.drawable.bg_black_r4 else R.drawable.bg_major_r4
        )
        binding.tvDay.setTextColor(if (day.isToday) Color.WHITE else getColorRes(R.color.white_35percent))

        /**
         * Text under the number moves it to the top with 8dp padding, otherwise it is centred;
         * both branches set gravity and padding so a recycled holder never keeps the other layout.
         */
        if (day.str.isNotBlank() && day.str != "+0") {
            binding.tvDay.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(0, 8f.dpToPx().toInt(), 0, 0)
            }
        } else {
            binding.tvDay.apply {
                gravity = Gravity.CENTER
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCalendarInnerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    // Reports whether the item for today is currently attached to the window
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (holder.layoutPosition == todayPosition) {
            onTodayAttachedListener?.invoke(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder.layoutPosition == todayPosition) {
            onTodayAttachedListener?.invoke(false)
        }
    }
}
