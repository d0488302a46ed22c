/*
 * Opens the special topic page for the current mold's series, then hides the slide view and
 * returns false. If mold or series is null, an empty id is passed.
 */
package com.renlefen.create.ui

class SeriesTopicClick(
    val activity: ResourceDetailActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        with(activity) {
            SpecialTopicActivity.open(
                activity,
                mold?.series?.msId ?: ""
            )
            moreOrShareSlideView.hide()
        }
        return false
    }
}
