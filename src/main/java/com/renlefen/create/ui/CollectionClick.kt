/*
 * Simulates a click on the share icon, so its existing listener runs. It then hides the slide view
 * and returns false.
 */
package com.renlefen.create.ui

import com.renlefen.create.databinding.ActivityResourceDetailBinding

class CollectionClick(
    val activity: ResourceDetailActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        val binding = activity.binding as ActivityResourceDetailBinding
        with(activity) {
            binding.shareIcon.callOnClick()
            moreOrShareSlideView.hide()
        }
        return false
    }
}
