/*
 * Feeds a ViewPager2 inside UserIndexFragment with a single MyAccountFragment page that is built
 * once, at construction. When attached to its RecyclerView, the adapter hands itself to any
 * MyAccountFragment or ActivityCenterFragment already held by the host's child fragment manager.
 * scaleTopByPercent passes scroll progress to scaleForMainPager for the host's top views, but only
 * while the pager is idle, and it skips one call after a page settles.
 */
package com.renlefen.create.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.ui.fragment.ActivityCenterFragment
import com.renlefen.create.ui.fragment.MyAccountFragment
import com.renlefen.create.ui.fragment.UserIndexFragment
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.scaleForMainPager

class UserIndexAdapter(private val fragment: UserIndexFragment) : FragmentStateAdapter(fragment) {
    private val fragments = ArrayList<Fragment>().apply {
        add(MyAccountFragment(this@UserIndexAdapter))
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the pre-built instance, so position 0 always gets the same fragment object.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This reaches fragments already held by the host's child fragment manager, which may not
        // be the instances built in fragments.
        fragment.childFragmentManager.fragments.forEach {
            if (it is MyAccountFragment) {
                it.adapter = this
            } else if (it is ActivityCenterFragment) {
                it.adapter = this
            }
        }
    }

    fun scaleTopByPercent(percent: Float) {
        fragment.apply {
            "percent $percent".loggerE()
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                // pageSettled works as a one-shot flag: the first idle call after it is set clears
                // it and returns without scaling, and later idle calls do the scaling.
                if (pageSettled) {
                    pageSettled = false
                    return
                }
                binding.apply {
                    scaleForMainPager(percent, indexTopRoot, tabView, topActionView, topBackground, null)
                }
            }
        }
    }
}
