/*
 * Scales the loading image with the refresh header's pull offset, so it grows as the header is
 * dragged.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.databinding.FragmentCourseDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class RefreshListener(
    val binding: FragmentCourseDetailBinding
) : SimpleMultiListener() {
    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        // Example: with an image height of 100, an offset of 50 gives 1 + 100/100 = 2.
        binding.loadingImage.scaleX = 1 + (offset.toFloat() * 2 / binding.loadingImage.height)
        binding.loadingImage.scaleY = binding.loadingImage.scaleX
    }
}
