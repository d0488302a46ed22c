/*
 * Shows a list of ExperienceAndInspirationBean.Mold items in a vertical RecyclerView. newInstance
 * stores the list in the fragment arguments under "list", and initFragment reads it back from
 * there. initFragment also wires the optional back button to the activity's back handling.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlefen.create.adapter.UserExperienceDetailResourcesAdapter
import com.renlefen.create.databinding.FragmentRelevantResBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.ui.BaseFragment

class RelevantResFragment : BaseFragment<FragmentRelevantResBinding>() {
    override fun initFragment() {
        // With no "list" argument, for example when the fragment is built without newInstance, the
        // RecyclerView gets no layout manager or adapter and stays empty. The back button is still
        // wired.
        if (arguments?.getSerializable("list") != null) {
            val molds = arguments?.getSerializable("list") as ArrayList<ExperienceAndInspirationBean.Mold>
            binding.rcy.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val resourcesAdapter = UserExperienceDetailResourcesAdapter(requireContext())
            resourcesAdapter.fullWidth = true
            binding.rcy.adapter = resourcesAdapter
            resourcesAdapter.dataList = molds
        }
        binding.ivBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun getViewBinding(): FragmentRelevantResBinding {
        return FragmentRelevantResBinding.inflate(inflater)
    }

    companion object {
        /**
         * The "list" key written here must match the key read in initFragment.
         */
        fun newInstance(list: ArrayList<ExperienceAndInspirationBean.Mold>) = RelevantResFragment().apply {
            arguments = Bundle().apply {
                putSerializable("list", list)
            }
        }
    }
}
