/*
 * Supplies the four pages of the resource detail screen. Each fragment is built once, when the
 * adapter is created, and handed to ViewPager2 by index.
 */
package com.renlefen.create.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.fragment.InspirationFragment
import com.renlefen.create.ui.fragment.RecommendFragment
import com.renlefen.create.ui.fragment.ResourceDetailFragment
import com.renlefen.create.ui.fragment.UserExperienceFragment

class ResourceDetailPagerAdapter(
    val activity: ResourceDetailActivity
) : FragmentStateAdapter(activity) {

    /**
     * The array order fixes the page order: detail, user experience, inspiration, then recommend.
     */
    private val fragments: Array<BaseFragment<out ViewBinding>> =
        arrayOf(ResourceDetailFragment.newInstance(activity), UserExperienceFragment.newInstance(activity), InspirationFragment.newInstance(activity), RecommendFragment.newInstance(activity))

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Searches the activity's fragment manager rather than the array, so it returns null until a
     * ResourceDetailFragment has actually been added.
     */
    fun getDetailFragment(): ResourceDetailFragment? {
        val fragments = activity.supportFragmentManager.fragments
        fragments.forEach {
            if (it is ResourceDetailFragment) {
                return it
            }
        }
        return null
    }


    /**
     * Scans the prebuilt array and returns the first entry that is a UserExperienceFragment, or
     * null if none is.
     */
    fun getExperienceMainFragment(): UserExperienceFragment? {
        fragments.forEach {
            if (it is UserExperienceFragment) {
                return it
            }
        }
        return null
    }



}
