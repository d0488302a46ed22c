/*
 * Shows the online types as a multi-select grid filter and reports the chosen ids as a
 * comma-separated string. newInstance stores the type list and the current filter string in the
 * arguments. initFragment reads them back, pairs each name with its id, and pre-selects every type
 * whose id appears in the filter. The grid has 4 columns on a landscape tablet and 3 otherwise,
 * and onConfigurationChanged works this out again. finishFilter commits the adapter's selection
 * before it builds the result string.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.listener.ClickRouter
import com.renlefen.create.R
import com.renlefen.create.adapter.FilterAdapter
import com.renlefen.create.databinding.FragmentOnlineFilterSortBinding
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.net.data.OnlineTypeBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet

class OnlineFilterSortFragment : BaseFragment<FragmentOnlineFilterSortBinding>() {
    override fun getViewBinding(): FragmentOnlineFilterSortBinding =
        FragmentOnlineFilterSortBinding.inflate(inflater)

    private var onlineType = arrayListOf<OnlineTypeBean.OnlineType>()
    /**
     * Receives the joined ids, or "-1" when nothing is selected. While this is null, finishFilter
     * does nothing and does not commit the selection.
     */
    var onFinishListener: ((selectId: String) -> Unit)? = null

    override fun initFragment() {
        // If the argument is missing, the list stays empty and the grid shows no items.
        if (arguments?.getSerializable("onlineType") != null) {
            onlineType =
                arguments?.getSerializable("onlineType") as java.util.ArrayList<OnlineTypeBean.OnlineType>
        }
        val currFilterType = arguments?.getString("currFilterType") ?: ""
        // An empty filter splits to [""], so nothing is pre-selected. For "3,7", the types with id
        // 3 and id 7 are selected. The ids are compared as exact strings, so "3, 7" would not
        // match 7.
        val currFilterArray = currFilterType.split(",")
        val adapter = FilterAdapter(requireContext(), 4, 3)
        adapter.setMultiSelect(true)
        adapter.currentPosition = if (!adapter.multiSelect) -1 else 0
        val mapping = arrayListOf<MappingData>()
        onlineType.forEachIndexed { index, fontType ->
            if (fontType.id.toString() in currFilterArray) {
                // Selections are positions in `onlineType`. These positions line up with `mapping`
                // because both are built in the same loop.
                adapter.selectPosition.add(index)
            }
            mapping.add(MappingData(fontType.name, fontType.id))
        }
        adapter.mapping = mapping
        adapter.resetTempSelection()
        if (isTablet() && requireContext().isLandscape()) {
            binding.categoryFilter.layoutManager =
                GridLayoutManager(context, 4)
        } else {
            binding.categoryFilter.layoutManager =
                GridLayoutManager(context, 3)
        }

        binding.categoryFilter.adapter = adapter
        binding.toolbar?.tvRight?.setTextColor(getColorRes(R.color.major_color))
        binding.toolbar?.tvRight?.setOnClickListener(ClickRouter(this, 29))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet() && requireContext().isLandscape()) {
            binding.categoryFilter.layoutManager =
                GridLayoutManager(context, 4)
        } else {
            binding.categoryFilter.layoutManager =
                GridLayoutManager(context, 3)
        }
        // The new layout manager replaces the old one. notifyDataSetChanged rebinds the items for
        // the new column count.
        binding.categoryFilter.adapter?.notifyDataSetChanged()
    }

    fun reset() {
        with(binding.categoryFilter.adapter as FilterAdapter) {
            // Back to the default choice: only the item at currentPosition stays selected.
            tempSelectPosition = arrayListOf(currentPosition)
            notifyDataSetChanged()
        }
    }

    fun finishFilter() {
        onFinishListener?.let {
            with(binding.categoryFilter.adapter as FilterAdapter) {
                // The selection is committed first, so getCategoryFilter reads the committed
                // choice.
                commitSelection()
                it.invoke(getCategoryFilter())
            }
        }
    }

    fun getCategoryFilter(): String {
        with(binding.categoryFilter.adapter as FilterAdapter) {
            with(getCurrentSelectMapping()) {
                if (isNotEmpty()) {
                    // Adds a leading comma and then drops it. For example, the values 3 and 7
                    // become ",3,7" and then "3,7".
                    return this@with.map { it.value }.joinToString(separator = ",", prefix = ",").drop(1)
                }
            }
        }

        return "-1"
    }

    companion object {
        fun newInstance(
            onlineType: ArrayList<OnlineTypeBean.OnlineType>,
            currFilterType: String
        ): OnlineFilterSortFragment {
            return OnlineFilterSortFragment().apply {
                arguments = Bundle().apply {
                    // initFragment reads these same two keys. The list is stored as a
                    // Serializable.
                    putSerializable("onlineType", onlineType)
                    putString("currFilterType", currFilterType)
                }
            }
        }
    }
}
