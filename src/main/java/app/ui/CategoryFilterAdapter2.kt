/*
 * Shows category filter chips from a MappingData list, tracking selection by adapter position in
 * two lists. selectedIds is the working selection and committedIds is what binding draws:
 * committed chips get a light background with dark text, and the others get a dark background with
 * white text. commitSelection copies working into committed and restoreSelection copies it back.
 * animateSelection fades one chip between the two looks. Both commitSelection and animateSelection
 * post a follow-up task on the shared main-thread handler 220 ms later.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.anim.animateTextChange
import com.renlefen.create.databinding.CategoryFilterItemBinding
import app.common.getColor
import app.camera.task.DeferredActionTask
import app.task.ApplySelectionTask
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.net.data.MappingData

class CategoryFilterAdapter2(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setMappings can replace the list, and it also triggers a full rebind.
     */
    var mappings: List<MappingData>? = null
        private set
    @JvmField var multiSelect: Boolean = false
    @JvmField var selectedIndex: Int = -1
    var selectedIds: ArrayList<Int> = ArrayList()
    @JvmField var committedIds: ArrayList<Int> = ArrayList()
    @JvmField var pendingUpdate = false
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as CategoryViewHolder
        // The !! holds because itemCount is 0 while mappings is null, so no bind happens then.
        holder.binding.title.text = mappings!![position].name

        val drawable = holder.binding.root.background as GradientDrawable
        // mutate() keeps the color change on this chip instead of on every chip sharing the
        // background resource.
        drawable.mutate()

        if (committedIds.contains(position)) {
            drawable.setColor(getColor(R.color.white_50percent))
            holder.binding.root.background = drawable
            animateTextChange(holder.binding.title, targetColor = getColor(R.color.black_1c1c1e), force = true)
        } else {
            drawable.setColor(getColor(R.color.black_50percent))
            holder.binding.root.background = drawable
            animateTextChange(holder.binding.title, targetColor = getColor(R.color.white), force = true)
        }

        holder.binding.root.setOnClickListener(
            ItemClickListener4(
                this,
                position,
                holder
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.category_filter_item, parent, false)
        val text1 = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        // The layout root must be a RelativeLayout, otherwise this cast throws.
        val rootView = view as RelativeLayout

        val binding = CategoryFilterItemBinding(rootView, text1)
        return CategoryViewHolder(binding)
    }

    fun getSelectedMappings(): ArrayList<MappingData> {
        val list: ArrayList<MappingData> = ArrayList()
        for (id in selectedIds) {
            // Ids at or past the current list size are skipped: with three mappings, ids [0, 5]
            // yield one mapping.
            if (id < (mappings?.size ?: 0) && mappings?.get(id) != null) {
                list.add(mappings!![id])
            }
        }
        return list
    }

    fun setMappings(data: List<MappingData>?) {
        mappings = data
        notifyDataSetChanged()
    }

    fun updateSelectedIndex(index: Int) {
        // The index is recorded only in multi-select mode; single-select always resets it to -1.
        selectedIndex = if (!multiSelect) -1 else index
    }


    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
        if (multiSelect) {
            updateSelectedIndex(-1)
        }
    }

    fun restoreSelection() {
        // Copies rather than aliases, so later edits to selectedIds leave committedIds unchanged;
        // commitSelection copies the same way.
        selectedIds = ArrayList(committedIds)
    }

    override fun getItemCount(): Int = mappings?.size ?: 0

    fun commitSelection() {
        committedIds = ArrayList(selectedIds)
        handler.postDelayed(ApplySelectionTask(this, 1), 220)
    }

    fun animateSelection(isChecked: Boolean, view: View, label: TextView) {
        val drawable = view.background as GradientDrawable
        drawable.mutate()
        // When isChecked is true, the chip goes from the committed light background to the dark
        // one and its text turns white; false runs the reverse.
        val alpha0 = if (isChecked) getColor(R.color.white_50percent) else getColor(R.color.black_50percent)
        val alpha1 = if (!isChecked) getColor(R.color.white_50percent) else getColor(R.color.black_50percent)
        ValueAnimator.ofArgb(alpha0, alpha1).apply {
            duration = 200
            addUpdateListener(BackgroundColorUpdater(view, drawable))
            start()
        }
        animateTextChange(label, targetColor = getColor(if (isChecked) R.color.white else R.color.black_1c1c1e), force = true)
        // The 220 ms delay outlasts the 200 ms color animation, so the deferred task runs after
        // the fade ends.
        handler.postDelayed(DeferredActionTask(this, 2), 220)
    }

    class CategoryViewHolder(val binding: CategoryFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Text size is chosen once per holder: 14 sp when the language is exactly "en_us",
            // otherwise 16 sp.
            val diff = PofiApplication.language == "en_us"
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (diff) 14f else 16f)
        }
    }
}
