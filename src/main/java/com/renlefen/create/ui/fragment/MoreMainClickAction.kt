/*
 * Fires bottomLayout's click handler through callOnClick, hides moreOrShareSlideView, and always
 * returns false.
 */
package com.renlefen.create.ui.fragment

internal class MoreMainClickAction(private val fragment: CourseDetailFragment) :
    () -> Boolean {
    override fun invoke(): Boolean {

        fragment.binding.bottomLayout.callOnClick()

        fragment.moreOrShareSlideView.hide()
        return false
    }
}
