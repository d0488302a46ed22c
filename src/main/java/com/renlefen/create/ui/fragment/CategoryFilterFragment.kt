/*
 * Builds two selection grids from the fragment arguments: a multi-select list of category codes
 * "1" to "7" and a single-select list of sort codes 1 to 6. The arguments from newInstance
 * preselect the matching rows. When the right title button is tapped, onFinish commits both
 * adapters and passes a comma-joined category string and a sort Int to onFinishListener. Both
 * grids use 4 columns on landscape tablets and 3 otherwise, recomputed on each configuration
 * change. initFragment must attach both adapters before onFinish or onConfigurationChanged casts them.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.FilterAdapter
import com.renlefen.create.databinding.FragmentCategoryFilterBinding
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet

/**
 * 分类筛选弹窗
 */
class CategoryFilterFragment : BaseFragment<FragmentCategoryFilterBinding>(){

    /**
     * Receives the comma-joined category codes and the sort code; while it is null, onFinish does
     * nothing, not even committing selections.
     */
    var onFinishListener: ((String,Int) -> Unit )? = null

    companion object {
        /**
         * The values go into the fragment's argument Bundle under the keys initFragment reads back, so
         * they survive fragment recreation.
         */
        fun newInstance(categoryFilter: String,sortValue: Int): CategoryFilterFragment {
            val bundle = Bundle()
            bundle.putString("categoryFilter", categoryFilter)
            bundle.putInt("sortValue", sortValue)
            val fragment = CategoryFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initFragment() {
        // Missing arguments fall back to "1" and 1, the same defaults onFinish returns for empty
        // selections.
        val filterData = arguments?.getString("categoryFilter") ?: "1"
        val sortValue = arguments?.getInt("sortValue",1) ?: 1
        // For example, "2,4" splits to ["2","4"], which preselects the rows at index 1 and 3.
        val chickedList = filterData.split(",")
        val categoryFilter = binding.categoryFilter
        FilterAdapter(requireContext(), 4, 3).apply {
            this.setMultiSelect(true)
            // Since multi-select was just enabled, this sets selectIndex to 0 unless the adapter
            // reports multiSelect as false.
            currentPosition = if (!multiSelect) -1 else 0
            val mutableList: MutableList<MappingData> = mutableListOf()
            mutableList.add(MappingData(getResString(R.string.all),"1"))
            mutableList.add(MappingData(getResString(R.string.free),"2"))
            mutableList.add(MappingData(getResString(R.string.paid),"3"))
            mutableList.add(MappingData(getResString(R.string.pro_only),"4"))
            mutableList.add(MappingData(getResString(R.string.plus_only),"5"))
            mutableList.add(MappingData(getResString(R.string.event_only),"6"))
            mutableList.add(MappingData(getResString(R.string.coming_soon),"7"))
            mapping = mutableList
            // Matching compares strings exactly, so unknown or padded codes select nothing.
            for ((index, value) in this.mapping!!.withIndex()) {
                if (chickedList.contains(value.value)) { this.selectPosition.add(index) }
            }
            resetTempSelection()
            // Landscape tablets get 4 columns and everything else gets 3; onConfigurationChanged
            // reapplies the same rule.
            categoryFilter.layoutManager = GridLayoutManager(context, if (isTablet()){if (requireContext().isLandscape()){4}else{3}}else{3})
            categoryFilter.adapter = this
        }
        val displaySort = binding.displaySort
        FilterAdapter(requireContext(),4,3).apply {
            this.setMultiSelect(false)
            val mutableList: MutableList<MappingData> = mutableListOf()
            // Sort values are Ints rather than Strings, which the is Int check below and the cast
            // in onFinish depend on.
            mutableList.add(MappingData(getResString(R.string.recently_added),1))
            mutableList.add(MappingData(getResString(R.string.event_time),2))
            mutableList.add(MappingData(getResString(R.string.name),3))
            mutableList.add(MappingData(getResString(R.string.price_asc),4))
            mutableList.add(MappingData(getResString(R.string.price_des),5))
            mutableList.add(MappingData(getResString(R.string.sale_date),6))
            mapping = mutableList
            for ((index, value) in this.mapping!!.withIndex()) {
                // Only the row equal to sortValue is preselected, so a value outside 1 to 6 leaves
                // none.
                if (value.value is Int) { if (sortValue == value.value) this.selectPosition.add(index) }
            }
            resetTempSelection()
            displaySort.layoutManager = GridLayoutManager(context,if (isTablet()){if (requireContext().isLandscape()){4}else{3}}else{3})
            displaySort.adapter = this
        }
        binding.toolbar?.tvRight?.setTextColor(getColorRes(R.color.major_color))
        // Tapping the right title text confirms the filter.
        binding.toolbar?.tvRight?.setOnClickListener { onFinish() }
    }

    fun onFinish() {
        onFinishListener?.also { cb ->
            val cateGoryFilter = binding.categoryFilter
            (cateGoryFilter.adapter as FilterAdapter).commitSelection()
            val displaySort = binding.displaySort
            (displaySort.adapter as FilterAdapter).commitSelection()
            val category:String = if ((binding.categoryFilter.adapter as? FilterAdapter)?.getCurrentSelectMapping()?.isNotEmpty() == true){
                // Selections "2" and "4" build ",2,4", and drop(1) trims this to "2,4"; an empty
                // selection yields "1".
                var value = ""
                (binding.categoryFilter.adapter as? FilterAdapter)?.getCurrentSelectMapping()?.forEach {
                    value+=","+it.value
                }
                value.drop(1)
            }else{ "1" }
            // Only the first selected sort row is used, and an empty selection falls back to 1.
            val sort:Int = if ((binding.displaySort.adapter as? FilterAdapter)?.getCurrentSelectMapping()?.isNotEmpty() == true){
                (binding.displaySort.adapter as? FilterAdapter)?.getCurrentSelectMapping()?.get(0)?.value as Int
            }else{ 1 }

            cb(category,sort)
        }
    }

    override fun getViewBinding(): FragmentCategoryFilterBinding = FragmentCategoryFilterBinding.inflate(inflater)

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Fresh layout managers pick up the new orientation's column count, and
        // notifyDataSetChanged rebinds the rows.
        binding.categoryFilter.layoutManager = GridLayoutManager(context,if (isTablet()){if (requireContext().isLandscape()){4}else{3}}else{3})
        binding.categoryFilter.adapter?.notifyDataSetChanged()
        binding.displaySort.layoutManager = GridLayoutManager(context,if (isTablet()){if (requireContext().isLandscape()){4}else{3}}else{3})
        binding.displaySort.adapter?.notifyDataSetChanged()
    }

}
