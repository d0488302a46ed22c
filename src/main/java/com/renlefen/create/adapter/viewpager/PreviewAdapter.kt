/*
 * Pages a preview ViewPager2 over an explicit URL list or, when none is given, over the shared
 * PreviewImageBox.list, giving each page a PreviewFragment.
 */
package com.renlefen.create.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlefen.create.common.PreviewImageBox
import com.renlefen.create.ui.PreviewImageActivity
import com.renlefen.create.ui.fragment.PreviewFragment

class PreviewAdapter(
    activity: PreviewImageActivity,
    private val urlExtra: List<String>? = null
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return if (urlExtra != null) {
            urlExtra.size
        } else {
            // A null shared list gives zero pages.
            PreviewImageBox.list?.size ?: 0
        }
    }

    override fun createFragment(position: Int): Fragment {
        return if (urlExtra != null) {
            // With a URL list the fragment gets the URL itself; otherwise it gets only the
            // position.
            PreviewFragment(urlExtra[position])
        } else {
            PreviewFragment(position)
        }
    }

}
