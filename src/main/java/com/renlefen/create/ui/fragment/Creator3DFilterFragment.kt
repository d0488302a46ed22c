/*
 * Shows a single-choice sort picker as a grid and reports the chosen sort value back through a
 * callback. newInstance puts the starting value into the fragment's arguments. initFragment reads that
 * value, fills a FilterAdapter with three fixed label/value pairs, and marks the row whose value
 * matches. Tapping the toolbar's right text commits the adapter's selection, passes the chosen
 * value to onFinishListener, and then navigates back. The grid's column count is chosen again on
 * every configuration change.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.FilterAdapter
import com.renlefen.create.databinding.FragmentCreator3dFilterBinding
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet

@Suppress("NAME_SHADOWING")
class Creator3DFilterFragment : BaseFragment<FragmentCreator3dFilterBinding>() {
    /**
     * Called with the chosen sort value when the toolbar button is tapped; if it is still null,
     * the choice is dropped but the screen still closes.
     */
    var onFinishListener: ((Int) -> Unit)? = null

    companion object {
        fun newInstance(
            sortValue: Int,
        ): Creator3DFilterFragment {
            return Creator3DFilterFragment().apply {
                arguments = Bundle().apply {
                    putInt("sortValue", sortValue)
                }
            }
        }
    }

    override fun getViewBinding(): FragmentCreator3dFilterBinding {
        return FragmentCreator3dFilterBinding.inflate(inflater)
    }

    override fun initFragment() {
        val arguments = arguments
        // Falls back to 1 when there are no arguments or the key is absent.
        var sortValue = 1
        if (arguments != null) {
            sortValue = arguments.getInt("sortValue", 1)
        }
        with(binding.displaySort) {
            val adapter = FilterAdapter(requireContext(), 4)
            adapter.setMultiSelect(false)
            val mapping = mutableListOf<MappingData>().apply {
                add(MappingData(getResString(R.string.default_text), 1))
                add(MappingData(getResString(R.string.created_time), 2))
                // Only 1, 2 and 4 can match, so any other sortValue leaves no row selected;
                // sortValue 4, for example, selects index 2.
                add(MappingData(getResString(R.string.recently_open), 4))
            }
            adapter.mapping = mapping
            adapter.mapping!!.forEachIndexed { index, data ->
                if (data.value == sortValue) {
                    adapter.selectPosition.add(index)
                }
            }
            adapter.resetTempSelection()
            this.adapter = adapter
        }
        // Four columns only for a tablet in landscape, three otherwise.
        val layoutManager = if (isTablet() && requireContext().isLandscape()) {
            GridLayoutManager(context, 4)
        } else {
            GridLayoutManager(context, 3)
        }
        binding.displaySort.layoutManager = layoutManager
        binding.toolbar.tvRight.let {
            it.setTextColor(getColorRes(R.color.major_color))
            it.setOnClickListener {
                // The selection is committed before it is read, so the value sent matches what is
                // shown as selected.
                onFinishListener?.let { listener ->
                    (binding.displaySort.adapter as FilterAdapter).commitSelection()
                    // The first selected mapping's value is cast to Int, and 1 is used when
                    // nothing is selected.
                    val sort = if (binding.displaySort.adapter is FilterAdapter) {
                        (binding.displaySort.adapter as FilterAdapter).getCurrentSelectMapping()
                            .firstOrNull()?.let { mapping -> mapping.value as Int } ?: 1
                    } else {
                        1
                    }
                    listener.invoke(
                        sort,
                    )
                }
                // Runs whether or not a listener was set.
                requireActivity().onBackPressed()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val layoutManager = if (isTablet() && requireContext().isLandscape()) {
            GridLayoutManager(context, 4)
        } else {
            GridLayoutManager(context, 3)
        }
        binding.displaySort.layoutManager = layoutManager
        // The new layout manager is swapped in first, then the whole list is rebound so the items
        // lay out in the new column count.
        binding.displaySort.adapter?.notifyDataSetChanged()
    }
}
