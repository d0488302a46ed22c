package app.task

import app.ui.CategoryFilterAdapter2

/**
 * Posted by CategoryFilterAdapter2.commitSelection after the colour animation: kind 1 redraws the
 * adapter so the items follow the committed selection.
 */
class ApplySelectionTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as CategoryFilterAdapter2).notifyDataSetChanged()
        }
    }
}
