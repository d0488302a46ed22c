/*
 * Feeds a ViewPager2 with one IndexRepoFragment per category pair and lets those pages call back
 * into the host ResourceRepoFragment to scale its header and toggle its category bar. Every page
 * gets this adapter, either when it is created or, for fragments already in the host's child
 * fragment manager, when the adapter attaches.
 */
package com.renlefen.create.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import com.renlefen.create.ui.fragment.IndexRepoFragment
import com.renlefen.create.ui.fragment.ResourceRepoFragment
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.scaleForMainPager

class IndexRepoAdapter(
    private val fragment: ResourceRepoFragment,
    private val categoryBar: List<Pair<Int, Int>> = mutableListOf()
) : FragmentStateAdapter(fragment) {
    
    private val fragments = arrayListOf<Fragment>()
    fun applyPagerScale(percent: Float) {
        "percent $percent".loggerE()
        // Scaling runs only while the host pager is idle. The first call after scrolledToFirstPage
        // is set only clears that flag and skips the scale.
        if (fragment.scrollState == SCROLL_STATE_IDLE) {
            if (fragment.scrolledToFirstPage) {
                fragment.scrolledToFirstPage = false
            } else {
                scaleForMainPager(
                    percent,
                    fragment.binding.indexTopRoot,
                    fragment.binding.tabView,
                    fragment.binding.pageContent,
                    fragment.binding.pager,
                    null
                )
            }
        }
    }
    
    override fun getItemCount(): Int {
        return categoryBar.size
    }
    
    override fun createFragment(position: Int): Fragment {
        return IndexRepoFragment.newInstance(
            categoryBar[position].first, categoryBar[position].second,
            this
        )
    }
    
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val parentFragment = fragment.childFragmentManager
        val frags = parentFragment.fragments
        
        // Here fragment is each child fragment, which shadows the host property.
        frags.forEach { fragment ->
            if (fragment is IndexRepoFragment) {
                fragment.adapter = this
            }
        }
    }
    
    fun setPagingEnabled(enable: Boolean) {
        // Forwards the flag to the host's category bar animation.
        fragment.animateCategoryBar(enable)
    }
}
