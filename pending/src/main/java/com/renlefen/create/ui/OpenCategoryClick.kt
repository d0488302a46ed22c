/*
 * Calls the activity's openCategory, then hides the more-or-share slide view, and always returns
 * false.
 */
package com.renlefen.create.ui

class OpenCategoryClick(
    val activity: ResourceDetailActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        with(activity) {
            openCategory()
            moreOrShareSlideView.hide()
        }
        return false
    }
}
