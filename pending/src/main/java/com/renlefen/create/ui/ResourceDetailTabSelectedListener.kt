/*
 * Keeps the detail screen in step with its tab bar. Selecting a tab sets the current page, selects
 * that page and animates the category bar with false.
 */
package com.renlefen.create.ui

import com.google.android.material.tabs.TabLayout

class ResourceDetailTabSelectedListener(
    private val activity: ResourceDetailActivity,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // currentPage is one-based: tab position 0 gives page 1.
        activity.currentPage = activity.binding.tabLayout.selectedTabPosition + 1
        activity.selectTab(activity.currentPage)
        activity.animateCategoryBar(false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
