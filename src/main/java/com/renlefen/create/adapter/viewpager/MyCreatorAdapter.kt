/*
 * Supplies the six pages of the creator ViewPager2 and passes page-level actions from
 * CreatorFragment to them. createFragment builds each page whenever the pager asks for it, three
 * Creator3DFragment pages followed by three CreatorMaterialRepoFragment pages, each holding this
 * adapter. onAttachedToRecyclerView hands the adapter to fragments the FragmentManager restored
 * instead. The category bar animation and the header scaling read and write flags and views owned
 * by the host fragment, such as categoryBarAnimating, categoryBarHidden, pageScrollState and
 * scrollSettled.
 */
package com.renlefen.create.adapter.viewpager

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import com.fenredex.common.utils.show
import com.renlefen.create.adapter.Creator3DRepoAdapter
import com.renlefen.create.event.CreatorAllSelectContent
import com.renlefen.create.ui.fragment.CategoryBarAnimatorListener
import com.renlefen.create.ui.fragment.Creator3DFragment
import com.renlefen.create.ui.fragment.CreatorFragment
import com.renlefen.create.ui.fragment.CreatorMaterialRepoFragment
import com.renlefen.create.ui.fragment.MainBaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.scaleForMainPager
import org.greenrobot.eventbus.EventBus

class MyCreatorAdapter(
    private val fragment: CreatorFragment
) : FragmentStateAdapter(fragment) {
    companion object

    var selectedTab: Int = 1
        set(value) {
            field = value
        }

    var filterMoType: String = "0"
        set(value) {
            field = value
        }

    /**
     * Indexes 0 to 2 are 3D pages and 3 to 5 are material pages; newPage and
     * notifyAllSelected rely on this order, and notifyAllSelected throws for an index outside 0 to 5.
     */
    private val fragments: Array<MainBaseFragment<*>> = arrayOf(
        Creator3DFragment.newInstance(3, this),
        Creator3DFragment.newInstance(1, this),
        Creator3DFragment.newInstance(2, this),
        CreatorMaterialRepoFragment(this, 0),
        CreatorMaterialRepoFragment(this, 1),
        CreatorMaterialRepoFragment(this, 2),
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns a new instance for the position each time it is called.
     */
    override fun createFragment(position: Int): Fragment = newPage(position)

    private fun newPage(position: Int): MainBaseFragment<*> = when (position) {
        0 -> Creator3DFragment.newInstance(3, this)
        1 -> Creator3DFragment.newInstance(1, this)
        2 -> Creator3DFragment.newInstance(2, this)
        else -> CreatorMaterialRepoFragment(this, position - 3)
    }

    fun animateCategoryBar(show: Boolean) {
        // Skips while an animation runs or when show already equals categoryBarHidden. When show
        // is true, the bar and scaleView slide from 0 to -40dp; when false, the bar is first made
        // visible and both slide from -40dp back to 0.
        if (fragment.categoryBarAnimating || show == fragment.categoryBarHidden) return

        if (!show) {
            fragment.binding.categoryBar.show()
        }
        // Set before starting so that repeated calls return early until the flag is cleared; the
        // listener receives the fragment and the direction.
        fragment.categoryBarAnimating = true
        val startY = if (show) 0f else (-40f).dpToPixels()
        val endY = if (show) (-40f).dpToPixels() else 0f
        ValueAnimator.ofFloat(startY, endY).apply {
            duration = 200L
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val y = anim.animatedValue as Float
                fragment.binding.categoryBar.translationY = y
                fragment.binding.scaleView.translationY = y
            }
            addListener(CategoryBarAnimatorListener(fragment, show))
        }.start()
    }

    fun scalePagesByPercent(percent: Float) {
        "percent $percent".loggerE()
        // Scaling applies only while the pager is idle; when scrollSettled is set, the call clears
        // it and skips exactly one update.
        if (fragment.pageScrollState != SCROLL_STATE_IDLE) return
        if (fragment.scrollSettled) {
            fragment.scrollSettled = false
            return
        }
        scaleForMainPager(
            percent,
            fragment.binding.indexTopRoot,
            fragment.binding.tabView,
            fragment.binding.scaleView,
            null,
            fragment.binding.scaleBottomView
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // 已存在的子 Fragment 重新关联当前适配器
        for (fragment in this.fragment.childFragmentManager.fragments) {
            if (fragment is Creator3DFragment) {
                fragment.adapter = this
            } else if (fragment is CreatorMaterialRepoFragment) {
                fragment.adapter = this
            }
        }
    }

    fun setSelectMode(pageIdx: Int, selectMode: Boolean) {
        // Any other fragment type leaves the mode unchanged.
        when (val fragment = this.fragment.childFragmentManager.findFragmentByTag("f${getItemId(pageIdx)}")) {
            is CreatorMaterialRepoFragment -> fragment.materialRepoAdapter.setSelectMode(selectMode)
            is Creator3DFragment -> {
                val adapter = fragment.binding.recyclerView.adapter
                if (adapter is Creator3DRepoAdapter) {
                    adapter.isSelectMode = selectMode
                } else {
                    // 适配器未加载时先缓存
                    fragment.selectMode = selectMode
                }
            }
        }
    }

    fun notifyAllSelected(pageIdx: Int) {
        // 3D pages post nothing; only material pages post a CreatorAllSelectContent event.
        if (fragments[pageIdx] is CreatorMaterialRepoFragment) {
            EventBus.getDefault().post(CreatorAllSelectContent())
        }
    }
}
