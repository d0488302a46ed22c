/*
 * Binds a list of category entries into rows showing a title, an optional count subtitle, an icon,
 * an arrow and a divider, and on phones opens the child category screen when a row is tapped. The
 * list is given at construction and only read by position, so its size sets both the row count and
 * which row hides its divider.
 */
package com.renlefen.create.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.invisible
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.CategoryTypeChildItemBinding
import com.renlefen.create.net.data.CategoryIndexInfoBean
import com.renlefen.create.ui.CategoryChildActivity
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load

class CategoryTypeChildItemAdapter(
    val context: Activity,
    private val currTitle: String,
    val repoId : Int,
    private val data: MutableList<CategoryIndexInfoBean.CategoryIndexInfoDataBean>
) : RecyclerView.Adapter<CategoryTypeChildItemAdapter.CategoryTypeChildItemViewHolder>() {
    class CategoryTypeChildItemViewHolder(val binding: CategoryTypeChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CategoryTypeChildItemViewHolder {
        return CategoryTypeChildItemViewHolder(
            CategoryTypeChildItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.category_type_child_item, parent, false)
            )
        )
    }

    override fun onBindViewHolder(
        holder: CategoryTypeChildItemViewHolder,
        i: Int
    ) {


        holder.binding.title.text = data[holder.absoluteAdapterPosition].name


        // A zero count hides the subtitle with invisible rather than gone, so the row keeps its
        // height; otherwise the count is formatted into the append_count_data string.
        if (data[i].count == 0) holder.binding.subtitle.invisible() else {
            holder.binding.subtitle.show()
            holder.binding.subtitle.text = getResString(R.string.append_count_data).format(data[i].count)
        }

        holder.binding.ivArrow.gradientColorPure(getColorRes(R.color.gray_7a7a81))
        // Only the last row hides its divider: with three entries, rows 0 and 1 show it and row 2
        // does not.
        holder.binding.line.switchVisible(i != data.size - 1)


        holder.binding.icon.load(data[i].icon,if (isTablet()) 4 else 18,
            scaleType = ImageView.ScaleType.CENTER_CROP)

        holder.binding.root.setOnClickListener {
            // Taps do nothing on tablets; on phones the child screen gets the shown title, 1 when
            // the entry is marked last and 0 otherwise, the entry id and repoId.
            if (!isTablet()) {
                CategoryChildActivity.start(context,holder.binding.title.text.toString(),
                    if (data[i].last) 1 else 0,data[holder.absoluteAdapterPosition].id,repoId)
            }

        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

}
