/*
 * Feeds the three main tabs of the index screen to a ViewPager2, using fragments created once in
 * init. createFragment returns the stored instance for a position instead of building a new one,
 * and getItemCount follows the list size. The tab order is therefore resource repository, creator,
 * then user index.
 */
package com.renlefen.create.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlefen.create.ui.IndexActivity
import com.renlefen.create.ui.fragment.CreatorFragment
import com.renlefen.create.ui.fragment.ResourceRepoFragment
import com.renlefen.create.ui.fragment.UserIndexFragment

class IndexAdapter(activity: IndexActivity) : FragmentStateAdapter(activity) {
    val fragments: ArrayList<Fragment>

    init {
        fragments = ArrayList()
        fragments.add(ResourceRepoFragment())
        fragments.add(CreatorFragment())
        fragments.add(UserIndexFragment())
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Positions not matched by a case give a fresh empty Fragment. With three stored
        // fragments, only positions 0 to 2 are requested.
        return when (position) {
            0 -> {
                fragments[0]
            }
            1 -> {
                fragments[1]
            }
            2 -> {
                fragments[2]
            }
            3 -> {
                fragments[3]
            }
            4 -> {
                fragments[4]
            }
            else -> {
                Fragment()
            }
        }
    }
}
