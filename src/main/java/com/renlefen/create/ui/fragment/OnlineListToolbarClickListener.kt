/*
 * Handles clicks on two toolbar buttons of OnlineListFragment, with action choosing the behaviour.
 * Action 0 rotates the adapter's display type through a fixed cycle and swaps the type icon to
 * match. Any other value opens the filter and sort panel, seeded from the list fragment's type
 * list and current filter type. The panel's result goes to an OnlineListTypesFinishListener bound
 * to that same list fragment.
 */
package com.renlefen.create.ui.fragment

import android.view.View
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.R
import com.renlefen.create.adapter.OnlineAdapter
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.slideview.OnlineFilterSortSlideView

class OnlineListToolbarClickListener(
    private val fragment: OnlineListFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // 0: cycle the display type, otherwise open the filter/sort panel
            0 -> {
                fragment.requireActivity().vibrateTick()
                // The cycle runs MEDIUM to BIGGER to SMALL and back to MEDIUM; each branch sets
                // the icon for the type it switches to.
                when (fragment.onlineAdapter.currentDisplayType) {
                    OnlineAdapter.OnlineDisplayType.ONLINE_MEDIUM -> {
                        fragment.onlineAdapter.setCurrentDisplayType(OnlineAdapter.OnlineDisplayType.ONLINE_BIGGER)
                        fragment.binding.switchMode.setImageResource(R.mipmap.ic_online_list_bigger_tile)
                    }
                    OnlineAdapter.OnlineDisplayType.ONLINE_BIGGER -> {
                        fragment.onlineAdapter.setCurrentDisplayType(OnlineAdapter.OnlineDisplayType.ONLINE_SMALL)
                        fragment.binding.switchMode.setImageResource(R.mipmap.ic_online_list_tile)
                    }
                    OnlineAdapter.OnlineDisplayType.ONLINE_SMALL -> {
                        fragment.onlineAdapter.setCurrentDisplayType(OnlineAdapter.OnlineDisplayType.ONLINE_MEDIUM)
                        fragment.binding.switchMode.setImageResource(R.mipmap.ic_online_list_medium_tile)
                    }
                }
            }
            else -> {
                // This local shadows the constructor property, so the list fragment is reached
                // through this.fragment.
                val fragment = OnlineFilterSortFragment.newInstance(
                    this.fragment.typeList,
                    this.fragment.currFilterType
                )
                fragment.onFinishListener = OnlineListTypesFinishListener(this.fragment)
                // Tablets open the panel through padJump; phones show it in a slide view.
                if (isTablet()) {
                    (this.fragment.requireActivity() as BaseActivity<*>).padJump(fragment)
                } else {
                    OnlineFilterSortSlideView(this.fragment.requireActivity() as BaseActivity<*>, fragment).display()
                }
            }
        }
    }

}
