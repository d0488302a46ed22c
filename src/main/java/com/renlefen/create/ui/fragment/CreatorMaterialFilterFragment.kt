/*
 * Shows a filter screen with two grids: a multi-select list of mold types read from the
 * "mold-type" default config, and a single-select sort order. newInstance puts the current filter
 * string and sort value into the arguments. initView builds the sort grid from those arguments and
 * starts the type load, whose callback fills the type grid and moves the state layout between
 * loading, complete and error. Tapping the toolbar's right text commits both selections, passes
 * them to onFinishListener and goes back.
 */
package com.renlefen.create.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.renlefen.create.R
import com.renlefen.create.adapter.FilterAdapter
import com.renlefen.create.databinding.FragmentCreatorMaterialFilterBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.net.data.MaterialRepoMoldTypeFilterBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

class CreatorMaterialFilterFragment : BaseFragment<FragmentCreatorMaterialFilterBinding>() {

    /**
     * Gets the comma-joined type values and the chosen sort value when the user confirms.
     */
    var onFinishListener: ((String, Int) -> Unit)? = null

    /**
     * Built lazily on first use in the load callback, so the fragment must be attached to a
     * context by then.
     */
    val moldTypeAdapter: FilterAdapter by lazy {
        FilterAdapter(requireContext(), 4)
    }

    override fun initFragment() {
        // Falls back to 1 when there are no arguments or the key is missing.
        val sortValue = arguments?.getInt("sortValue", 1) ?: 1
        binding.displaySort.adapter = FilterAdapter(requireContext(), 4).apply {
            setMultiSelect(false)
            mapping = mutableListOf<MappingData>().apply {
                add(com.renlefen.create.net.data.MappingData(getResString(R.string.default_text), 1))
                add(com.renlefen.create.net.data.MappingData(getResString(R.string.purchase_time), 2))
                add(com.renlefen.create.net.data.MappingData(getResString(R.string.resource_size), 3))
                add(com.renlefen.create.net.data.MappingData(getResString(R.string.recently_open), 5))
            }
            // Preselects the entry whose value matches sortValue. For example, sortValue 5 selects
            // index 3, and a value with no match leaves nothing selected.
            mapping!!.forEachIndexed { index, data ->
                if (data.value == sortValue)
                    selectPosition.add(index)
            }
            resetTempSelection()
        }
        // Tablets get four columns and other devices three, whatever the orientation at creation
        // time.
        binding.categoryFilter.layoutManager =  if (isTablet()) GridLayoutManager(context, 4) else GridLayoutManager(context, 3)

        if (isTablet()) {
            binding.displaySort.layoutManager = GridLayoutManager(context, 4)
        } else {
            binding.displaySort.layoutManager = GridLayoutManager(context, 3)
        }

        binding.toolbar.tvRight.setTextColor(getColorRes(R.color.major_color))
        binding.toolbar.tvRight.setOnClickListener {
            // When no listener is set, nothing is committed, and the screen still closes below.
            onFinishListener?.also { func ->
                (binding.categoryFilter.adapter as? FilterAdapter)?.commitSelection()
                (binding.displaySort.adapter as FilterAdapter).commitSelection()

                // Selected type values joined by commas; "0" when nothing is selected
                val typeFilter = (binding.categoryFilter.adapter as? FilterAdapter)?.getCurrentSelectMapping()?.takeIf { it.isNotEmpty() }?.run { this.fold("") { acc, item -> "$acc,${item.value}" }.drop(1) }?: "0"
                // The sort grid is single-select, so only the first committed entry counts, and an
                // empty selection falls back to 1.
                val sortValue = (binding.displaySort.adapter as? FilterAdapter)?.getCurrentSelectMapping()?.takeIf { it.isNotEmpty() }?.run { this[0].value as Int }?: 1
                func.invoke(typeFilter, sortValue)
            }
            // Runs on every tap, whether or not a listener received the result.
            requireActivity().onBackPressed()
        }
        loadFilterMoldType()
    }

    fun loadFilterMoldType() {
        // The retry action re-runs the whole load, which puts the layout back into the loading
        // state.
        binding.multiply.setDefaultError {
            loadFilterMoldType()
        }
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)

        // Defaults to "0", which preselects the "All" entry, since that entry's value is 0.
        val filterValue = arguments?.getString("filterValue") ?: "0"
        ApiService.instance.getDefaultConfig("mold-type", object: PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
            override fun onSuccess(response: DefaultConfigBean) {
                super.onSuccess(response)
                // A response without config is shown as an error, the same as a failed request.
                if (response.config != null) {
                    val data = GsonUtil.instance.fromJson<List<MaterialRepoMoldTypeFilterBean>>(response.config.value, object : TypeToken<List<MaterialRepoMoldTypeFilterBean>>() {}.type)
                    // Values are compared as strings. For example, "2,5" selects the entries whose
                    // values print as 2 and 5.
                    val splitValues = filterValue.split(",");
                    moldTypeAdapter.run {
                        setMultiSelect(true)
                        currentPosition = if (!multiSelect) -1 else 0
                        mapping = mutableListOf<MappingData>().apply {
                            // "All" always sits at index 0 with value 0, ahead of the server
                            // entries.
                            add(com.renlefen.create.net.data.MappingData(getResString(R.string.all), 0))
                            data.forEach { bean ->
                                if (bean.desc != null && bean.type != null) {
                                    add(com.renlefen.create.net.data.MappingData(bean.desc, bean.type))
                                }
                            }
                        }
                        mapping!!.forEachIndexed { index, data ->
                            if (splitValues.contains(data.value.toString()))
                                selectPosition.add(index)
                        }
                        resetTempSelection()
                    }
                    // The type grid gets its adapter only after a successful load, so before that
                    // it has no adapter.
                    binding.categoryFilter.adapter = moldTypeAdapter
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                } else {
                    // Uses the same error state as onError, so the retry action set above applies
                    // here too.
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
                binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
            }
        })
    }

    override fun getViewBinding() = FragmentCreatorMaterialFilterBinding.inflate(inflater)

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a rotation, four columns are used only on a tablet in landscape. In every other
        // case the grid has three columns.
        binding.categoryFilter.layoutManager =  if (isTablet() && requireContext().isLandscape()) GridLayoutManager(context, 4) else GridLayoutManager(context, 3)
        // The adapters are kept, so the current selections survive the layout swap.
        binding.categoryFilter.adapter?.notifyDataSetChanged()
        if (isTablet() && requireContext().isLandscape()) {
            binding.displaySort.layoutManager = GridLayoutManager(context, 4)
        } else {
            binding.displaySort.layoutManager = GridLayoutManager(context, 3)
        }
        binding.displaySort.adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Stores both values in the arguments, which initView and loadFilterMoldType read later.
         */
        fun newInstance(filterValue: String, sortValue: Int) = CreatorMaterialFilterFragment().apply {
            arguments = Bundle().also {
                it.putString("filterValue", filterValue)
                it.putInt("sortValue", sortValue)
            }
        }
    }
}
