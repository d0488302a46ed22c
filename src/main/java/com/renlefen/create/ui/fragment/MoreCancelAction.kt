/*
 * Calls openCategory on the fragment, hides its moreOrShareSlideView and always returns false.
 */
package com.renlefen.create.ui.fragment

internal class MoreCancelAction(private val fragment: CourseDetailFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        fragment.openCategory()
        fragment.moreOrShareSlideView.hide()
        return false
    }
}
