/*
 * Supplies the four pages of the resource detail screen. Each page's fragment is built by index
 * whenever ViewPager2 asks for it.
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
     * The page order is detail, user experience, inspiration, then recommend; the array sets the count.
     */
    private val fragments: Array<BaseFragment<out ViewBinding>> =
        arrayOf(ResourceDetailFragment.newInstance(activity), UserExperienceFragment.newInstance(activity), InspirationFragment.newInstance(activity), RecommendFragment.newInstance(activity))

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ResourceDetailFragment.newInstance(activity)
        1 -> UserExperienceFragment.newInstance(activity)
        2 -> InspirationFragment.newInstance(activity)
        else -> RecommendFragment.newInstance(activity)
    }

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
     * Searches the activity's fragment manager and returns the first UserExperienceFragment, or
     * null if none has been added.
     */
    fun getExperienceMainFragment(): UserExperienceFragment? {
        activity.supportFragmentManager.fragments.forEach {
            if (it is UserExperienceFragment) {
                return it
            }
        }
        return null
    }



}
