/*
 * Zooms the page's cover image in step with the pull-down refresh header, and keeps its
 * proportions by copying scaleX to scaleY.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.databinding.FragmentSpecialTopicBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class SpecialTopicRefreshListener(
    private val binding: FragmentSpecialTopicBinding
) : SimpleMultiListener() {

    /**
     * Example: a 40px pull on a 400px-tall cover gives 1 + 80/400 = 1.2, and offset 0 returns the
     * scale to 1.
     */
    override fun onHeaderMoving(
        header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int
    ) {
        // Zoom the cover while the header is pulled down
        binding.topicTopImg.scaleX = 1 + (offset * 2) / binding.topicTopImg.height.toFloat()
        binding.topicTopImg.scaleY = binding.topicTopImg.scaleX
    }

}
