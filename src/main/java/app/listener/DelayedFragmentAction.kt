/*
 * Runs one deferred UI or state change, picked by kind, on a target whose real type depends on
 * that kind. Callers must pair each kind with its matching fragment or binding, or the cast in run
 * throws ClassCastException. Kinds 0 to 8 have their own branches, and every other value goes to
 * the SpecialTopicFragment branch.
 */
package app.listener

import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.updateLayoutParams

import com.fenredex.common.utils.gone
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCachingAndOfflineBinding
import com.renlefen.create.databinding.MemberFunctionFragmentBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.fragment.CategoryChildFragment
import com.renlefen.create.ui.fragment.ChangeLocationPadFragment
import com.renlefen.create.ui.fragment.ChangeLocationPadFragment.GeoCallback
import com.renlefen.create.ui.fragment.Creator3DFolderFragment
import com.renlefen.create.ui.fragment.CreatorFragment
import com.renlefen.create.ui.fragment.CreatorMaterialFolderFragment
import com.renlefen.create.ui.fragment.ResourceDetailFragment
import com.renlefen.create.ui.fragment.ResourceRepoFragment
import com.renlefen.create.ui.fragment.SpecialTopicFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getColorRes

class DelayedFragmentAction(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ResourceRepoFragment).binding.titleBar.categoryIcon.isEnabled = true
            1 -> {
                val binding = target as FragmentCachingAndOfflineBinding
                // The margin is applied only when the empty view and its root exist; otherwise
                // this kind does nothing.
                binding.recyclerLayout.emptyView?.root?.let { v ->
                    val lp = binding.recyclerLayout.emptyView!!.root.layoutParams as RelativeLayout.LayoutParams
                    // Sets a bottom margin of 192 dp in pixels and zeroes the other three margins,
                    // which only works if the root sits in a RelativeLayout.
                    lp.setMargins(0, 0, 0, 192f.dpToPx().toInt())
                    v.layoutParams = lp
                }
            }
            2 -> {
                val fragment = target as CategoryChildFragment
                (fragment.binding).toolbar.let { t ->
                    t.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Only the top margin changes, to 54 dp in pixels, because
                        // updateLayoutParams edits the toolbar's existing params and keeps the
                        // others.
                        topMargin = 54f.dpToPx().toInt()
                    }
                    t.ivBack.gone()
                    (fragment.binding).root.setBackgroundColor(getColorRes(R.color.black_1c1c1e_50percent))
                }
            }
            3 -> {
                val fragment = target as ChangeLocationPadFragment
                // The ipToGeo result goes to a GeoCallback that holds this fragment.
                ApiService.instance.ipToGeo(GeoCallback(fragment))
            }
            4 -> {
                val fragment = target as Creator3DFolderFragment
                // Kinds 4 to 6 block the running thread for 210 ms before clearing their flag, so
                // the flag stays set at least that long after the action starts.
                Thread.sleep(210)
                fragment.isLoaded = false
            }
            5 -> {
                val fragment = target as CreatorFragment
                Thread.sleep(210)
                fragment.hasPendingRefresh = false
            }
            6 -> {
                val fragment = target as CreatorMaterialFolderFragment
                Thread.sleep(210)
                fragment.isEditMode = false
            }
            7 -> {
                val binding = target as MemberFunctionFragmentBinding
                binding.memberFuncList.adapter?.notifyDataSetChanged()
            }
            8 -> {
                val fragment = target as ResourceDetailFragment
                // Rebuilds the detail sections in this order, then refreshes usage.
                fragment.setupIncludeContent()
                fragment.setupAttachedSubjects()
                fragment.setupSpecialFunctions()
                fragment.refreshUsage()
            }
            else -> {
                // Reached by any kind not matched above, including negative values.
                val fragment = target as SpecialTopicFragment
                (fragment.binding).rcyCourse.adapter?.notifyDataSetChanged()
                (fragment.binding).rcyMold.adapter?.notifyDataSetChanged()
            }
        }
    }
}
