/*
 * Simulates a click on the main button so its current listener runs. It then hides the slide view
 * and returns false.
 */
package com.renlefen.create.ui

import com.renlefen.create.databinding.ActivityResourceDetailBinding

class MainClick(
    val activity: ResourceDetailActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        val binding = activity.binding as ActivityResourceDetailBinding
        with(activity) {
            binding.mainButton.callOnClick()
            moreOrShareSlideView.hide()
        }
        return false
    }
}
