/*
 * Fetches a note's detail by id and shows its pages in a ViewPager2 with a page counter and a dot
 * indicator. These sit inside a MultipleStateLayout that switches between loading, error, empty
 * and complete states. newInstance stores the id and title as arguments, initFragment reads them
 * and starts the load, and the network callback builds the adapter once data arrives. The loaded
 * response is kept so that a configuration change on a tablet can recreate the adapter and return
 * to the same page.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.renlefen.create.adapter.viewpager.FuncNoteDetailAdapter
import com.renlefen.create.databinding.FragmentFuncNoteDetailBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.FuncNoteDetailBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout

import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher

class FuncNoteDetailFragment: BaseFragment<FragmentFuncNoteDetailBinding>() {

/**
 * A value of -1 marks a missing id, and loadFuncNoteDetail then shows the error state instead of
 * sending a request.
 */
var noteId:Int = -1
/**
 * Set only after a non-empty response and null until then, so onConfigurationChanged rebuilds
 * pages only when there is data.
 */
private var funcNoteDetailBean: FuncNoteDetailBean? = null

companion object {
    /**
     * initFragment reads these keys back, so a fragment created another way keeps noteId at -1 and
     * shows the error state.
     */
    fun newInstance(id: Int, title: String): FuncNoteDetailFragment {
        val args = Bundle().apply {
            putInt("id", id)
            putString("title", title)
        }
        val fragment = FuncNoteDetailFragment()
        fragment.setArguments(args)
        return fragment
    }
}

override fun initFragment() {
    noteId = arguments?.getInt("id", -1) ?: -1
    binding.toolbar.tvTitle.text = arguments?.getString("title") ?: ""
    // The error view's retry runs the same load, so a failed request can be repeated.
    binding.multiply.setDefaultError{
        loadFuncNoteDetail()
    }
    loadFuncNoteDetail()
}

override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    val currentItem = binding.viewpager.currentItem
    // Only tablets rebuild, and only once data has loaded; the !! below depends on this null
    // check.
    if (isTablet() && funcNoteDetailBean != null){
        // Rebuild the pages after the layout change and restore the current page
        binding.root.post {
            binding.viewpager.adapter = FuncNoteDetailAdapter(requireContext()).apply {
                setDisplayMemberFunctionData(funcNoteDetailBean!!.data.data)
            }
            binding.viewpager.setCurrentItem(currentItem, false)
        }
    }

}

fun loadFuncNoteDetail(){
    if (noteId == -1){
        binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
        return
    }
    binding.multiply.currentState = MultipleStateLayout.STATE.LOADING

    ApiService.instance.funcNoteDetail(noteId, object: PofiNetCallback<FuncNoteDetailBean>(FuncNoteDetailBean::class.java) {
        override fun onSuccess(response: FuncNoteDetailBean) {
            super.onSuccess(response)
            if (!isAdded) return

            // An empty page list shows the empty state and leaves funcNoteDetailBean and the
            // adapter untouched.
            if (response.data.data.isEmpty()){
                binding.multiply.currentState = MultipleStateLayout.STATE.EMPTY
            }else{
                setFuncNoteDetailBean(response)
                binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE

                binding.viewpager.adapter = FuncNoteDetailAdapter(requireContext()).apply {
                    setDisplayMemberFunctionData(response.data.data)
                }
                binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Positions are zero-based, so index 2 of 5 pages shows "3  /  5".
                        binding.numberIndicator?.text =
                            String.format("%1\$d  /  %2\$d", position.plus(1), response.data.data.size)
                    }
                })
                //初始化页码
                binding.numberIndicator?.text = String.format(
                    "%1\$d  /  %2\$d",
                    binding.viewpager.currentItem.plus(1),
                    response.data.data.size
                )
                //初始化指示器
                binding.dotIndicator?.attachToPager(binding.viewpager, ViewPager2Attacher())
            }
        }

        override fun onError(msg: String) {
            super.onError(msg)
            binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
        }
    })
}

override fun onDestroyView() {
    super.onDestroyView()
    // Taking the adapter off the pager releases its players when the screen closes.
    binding.viewpager.adapter = null
}

private fun setFuncNoteDetailBean(funcNoteDetailBean: FuncNoteDetailBean?) {
    this.funcNoteDetailBean = funcNoteDetailBean
}

override fun getViewBinding(): FragmentFuncNoteDetailBinding = FragmentFuncNoteDetailBinding.inflate(inflater)
}
