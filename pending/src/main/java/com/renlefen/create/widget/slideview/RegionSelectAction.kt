/*
 * Handles a region pick from the slide view's list by updating the view's shared selection state
 * and its three-slot breadcrumb row. The picked item's own level (1, 2 or 3) chooses the branch.
 * Each branch writes the key and value into the matching slot of the view's selectedNames and
 * selectedValues, and blanks every deeper slot. It then cuts regionStack back to the entries above
 * that level and pushes the new (p1, p3) pair. Last, it recolours the breadcrumb TextViews at
 * child indexes 0 to 2. Levels 1 and 2 end by calling refreshLetterIndex, but level 3 does not.
 */
package com.renlefen.create.widget.slideview

import android.widget.TextView
import app.anim.ViewAnimator
import app.binding.RegionSelectBinding
import app.common.getColor
import app.res.ResourceUtils
import com.renlefen.create.R
import com.renlefen.create.net.data.RegionDataNew

/**
 * Records the region picked at the given level (1 to 3) and updates the breadcrumb row.
 */
class RegionSelectAction(private val view: SelectRegionSlideView) :
    Function3<Int, RegionDataNew, ArrayList<RegionDataNew>, Unit> {

    /**
     * The branch depends on p2.level, not on p1. A level outside 1..3 still runs the two fade
     * animations but changes no selection or stack state.
     */
    override fun invoke(p1: Int, p2: RegionDataNew, p3: ArrayList<RegionDataNew>) {
        // The cast throws ClassCastException if the view's content binding is of any other type.
        val binding = view.contentBinding as RegionSelectBinding
        ViewAnimator.fadeOutToInvisible(binding.tvSubTitle)
        ViewAnimator.fadeIn(binding.llRegion)

        when (p2.level) {
            1 -> {
                view.selectedNames[0] = p2.key
                view.selectedNames[1] = ""
                view.selectedNames[2] = ""
                view.selectedValues[0] = p2.value
                view.selectedValues[1] = ""
                view.selectedValues[2] = ""
                // A level-1 pick starts a new path, so after this push the stack holds exactly one
                // entry.
                view.regionStack.clear()
                view.regionStack.push(Pair(p1, p3))
                (binding.llRegion.getChildAt(0) as TextView).apply {
                    text = p2.value
                    setTextColor(getColor(R.color.white))
                }
                (binding.llRegion.getChildAt(2) as TextView).text = ""
                // If the picked region has no children, the next slot is left empty instead of
                // showing the prompt.
                if (p2.list.isNullOrEmpty()) {
                    (binding.llRegion.getChildAt(1) as TextView).text = ""
                } else {
                    (binding.llRegion.getChildAt(1) as TextView).apply {
                        text = ResourceUtils.getString(R.string.select_please)
                        setTextColor(getColor(R.color.major_color))
                    }
                }
                view.refreshLetterIndex()
            }

            2 -> {
                view.selectedNames[1] = p2.key
                view.selectedNames[2] = ""
                view.selectedValues[1] = p2.value
                view.selectedValues[2] = ""
                // Keeps only the level-1 entry. For example, a stack of 3 left by an earlier
                // level-3 pick is popped twice down to 1, and the push brings it to 2.
                while (view.regionStack.size > 1) {
                    view.regionStack.pop()
                }
                view.regionStack.push(Pair(p1, p3))
                (binding.llRegion.getChildAt(0) as TextView).apply {
                    setTextColor(getColor(R.color.white))
                }
                (binding.llRegion.getChildAt(1) as TextView).apply {
                    text = p2.value
                    setTextColor(getColor(R.color.white))
                }
                if (p2.list.isNullOrEmpty()) {
                    (binding.llRegion.getChildAt(2) as TextView).text = ""
                } else {
                    (binding.llRegion.getChildAt(2) as TextView).apply {
                        text = ResourceUtils.getString(R.string.select_please)
                        setTextColor(getColor(R.color.major_color))
                    }
                }
                view.refreshLetterIndex()
            }

            3 -> {
                view.selectedNames[2] = p2.key
                view.selectedValues[2] = p2.value
                // Keeps the first two entries, so picking again at level 3 replaces the third
                // entry rather than adding a fourth.
                while (view.regionStack.size > 2) {
                    view.regionStack.pop()
                }
                view.regionStack.push(Pair(p1, p3))
                (binding.llRegion.getChildAt(0) as TextView).apply {
                    setTextColor(getColor(R.color.white))
                }
                (binding.llRegion.getChildAt(1) as TextView).apply {
                    setTextColor(getColor(R.color.white))
                }
                (binding.llRegion.getChildAt(2) as TextView).apply {
                    text = p2.value
                    setTextColor(getColor(R.color.white))
                }
            }
        }
    }
}
