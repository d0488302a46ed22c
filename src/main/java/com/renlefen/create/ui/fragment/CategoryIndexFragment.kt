/*
 * Shows a tab bar above a ViewPager2 of category pages: in course mode there is one course page,
 * otherwise a doll page and a pose page. The settings come from the arguments Bundle that
 * newInstance builds. The tab listener and the page callback keep tab and pager in step. Both use
 * the shared isUpdating flag so that neither one feeds back into the other. On tablets, each
 * change also calls notifyActivityCategoryChanged on the selected page's fragment.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.renlefen.create.R
import com.renlefen.create.adapter.viewpager.CategoryPagerAdapter
import com.renlefen.create.databinding.FragmentCategoryIndexBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setOnAvoidShakeClickListener

class CategoryIndexFragment : BaseFragment<FragmentCategoryIndexBinding>() {

    private var isCourse: Boolean = false
    /**
     * Starting tab position: 0 is doll and 1 is pose. -1 keeps the tab view's default.
     */
    private var index = -1
    private var categoryId = -1;

    override fun initFragment() {
        isCourse = arguments?.getBoolean("isCourse", false) ?: false
        index = arguments?.getInt("index", -1) ?: -1
        categoryId = arguments?.getInt("categoryId", -1) ?: -1
        // The close views are nullable bindings, so each may be absent from a given layout.
        // Whichever ones exist act as back.
        binding.close?.setOnAvoidShakeClickListener { requireActivity().onBackPressed() }
        binding.ivClose?.setOnAvoidShakeClickListener { requireActivity().onBackPressed() }
        if (isCourse) {
            //课程
            binding.tabView.setTitles(
                getResString(R.string.course)
            )
        } else
            binding.tabView.setTitles(
                getResString(R.string.doll_warehouse),
                getResString(R.string.pose_warehouse)
            )

        // Pages are picked by matching the tab title. The course title matches neither branch, so
        // the pager does not move. While the pager is being set, isUpdating stops onPageSelected
        // from writing back into the tab view.
        binding.tabView.onTabSelectedListener = {
            if (!isUpdating) {
                isUpdating = true
                if (it == getResString(R.string.doll_warehouse)) {
                    binding.vp.currentItem = 0
                } else if (it == getResString(R.string.pose_warehouse)) {
                    binding.vp.currentItem = 1
                }
                isUpdating = false
                // The fragments list is in the same order as the pages, so currentItem indexes the
                // fragment that is now shown.
                if (isTablet()) {
                    val adapter: CategoryPagerAdapter = binding.vp.adapter as CategoryPagerAdapter
                    (adapter.fragments[binding.vp.currentItem] as CategoryPagerFragment).notifyActivityCategoryChanged()
                }
            }
        }
        // page types: 8 = course, 1 = doll, 2 = pose
        binding.vp.adapter = CategoryPagerAdapter(
            requireActivity() as BaseActivity<*>,
            arrayListOf<Fragment>().apply {
                // The first argument is the page type: 8 for course, 1 for doll, 2 for pose. Every
                // page gets the same categoryId and categoryInnerId.
                if (isCourse) {
                    add(
                        CategoryPagerFragment.newInstance(
                            8,
                            categoryId,
                            arguments?.getInt("categoryInnerId", -1) ?: -1
                        )
                    )
                } else {
                    add(
                        CategoryPagerFragment.newInstance(
                            1,
                            categoryId,
                            arguments?.getInt("categoryInnerId", -1) ?: -1
                        )
                    )

                    add(
                        CategoryPagerFragment.newInstance(
                            2,
                            categoryId,
                            arguments?.getInt("categoryInnerId", -1) ?: -1
                        )
                    )
                }
            },
        )
        // Mirrors swipes back into the tab view. Course mode has only one tab, so no index is
        // pushed to it.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!isUpdating) {
                    isUpdating = true
                    if (!isCourse)
                        binding.tabView.setCurrentIndex(position)
                    isUpdating = false
                    if (isTablet()) {
                        val adapter: CategoryPagerAdapter =
                            binding.vp.adapter as CategoryPagerAdapter
                        (adapter.fragments[position] as CategoryPagerFragment).notifyActivityCategoryChanged()
                    }
                }
            }
        })
        // This runs after the listener and adapter are set, so for example index 1 selects the
        // pose tab and the listener moves the pager to page 1.
        if (!isCourse && index != -1)
            binding.tabView.setCurrentIndex(index)
    }

    override fun getViewBinding(): FragmentCategoryIndexBinding {
        return FragmentCategoryIndexBinding.inflate(inflater)
    }

    companion object {
        /**
         * The Bundle keys here must match the keys read in initFragment.
         */
        fun newInstance(isCourse: Boolean, index: Int, categoryId: Int,categoryInnerId:Int) =
            CategoryIndexFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isCourse", isCourse)
                    putInt("index", index)
                    putInt("categoryId", categoryId)
                    putInt("categoryInnerId", categoryInnerId)
                }
            }
    }

    /**
     * This re-entry guard is shared by the tab listener and the page callback. It is false again
     * once each handler finishes its own update.
     */
    private var isUpdating = false
}
