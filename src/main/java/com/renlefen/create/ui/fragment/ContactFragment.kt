/*
 * Shows a list of contact services. initFragment sets the title and layout manager, registers a
 * retry handler on the multi-state layout, and then loads the list. Each load first shows the
 * loading state. On success it installs a fresh adapter and shows the complete state; on error it
 * shows the error state, from which the retry handler runs the load again.
 */
package com.renlefen.create.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.renlefen.create.R
import com.renlefen.create.adapter.ContactServicesAdapter
import com.renlefen.create.databinding.FragmentContactBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ContactServicesBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.MultipleStateLayout

class ContactFragment : BaseFragment<FragmentContactBinding>() {

    override fun getViewBinding(): FragmentContactBinding {
        return FragmentContactBinding.inflate(inflater, null, false)
    }

    override fun initFragment() {
        binding.toolbar.tvTitle.text = getResString(R.string.contact_service)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The error view calls back into loadContactList, so a failed request can be retried
        // without rebuilding the fragment.
        binding.multiply.setDefaultError{ loadContactList() }
        loadContactList()
    }

    fun loadContactList(){
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING

        ApiService.instance.contactList(object : PofiNetCallback<ContactServicesBean>(ContactServicesBean::class.java){
            override fun onSuccess(response: ContactServicesBean) {
                super.onSuccess(response)
                if (!isAdded) return

                // Each successful load replaces the previous adapter outright instead of updating
                // it.
                binding.recyclerView.adapter = ContactServicesAdapter(requireActivity(), response.data!!)

                binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
            }

            override fun onError(msg: String) {
                super.onError(msg)

                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }


        })

    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

}
