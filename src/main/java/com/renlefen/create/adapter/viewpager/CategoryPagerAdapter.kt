/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments. The page count and order come from
 * fragments, and createFragment returns the stored instance instead of building a new one.
 */
package com.renlefen.create.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlefen.create.ui.BaseActivity

class CategoryPagerAdapter(activity: BaseActivity<*>, val fragments: ArrayList<Fragment>) : FragmentStateAdapter
    (activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
