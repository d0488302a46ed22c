/*
 * Calls onLoadMore, hides the more/share slide view, and always returns false.
 */
package com.renlefen.create.ui.fragment

class MoreClickLambda(
    val fragment: CourseDetailFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        fragment.onLoadMore()
        fragment.moreOrShareSlideView.hide()
        return false
    }
}
