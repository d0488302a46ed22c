/*
 * Loads a bitmap into the share dialog and shows the same image in both its thumbnail and preview
 * views.
 */
package com.renlefen.create.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renlefen.create.databinding.ResourceShareDialogBinding

class ShareBitmapTarget(
    val binding: ResourceShareDialogBinding
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Portrait images are cropped to a square taken from the top
        val bitmap = if (resource.width < resource.height) {
            // For example, a 600x900 image becomes 600x600, made from rows 0 to 599.
            Bitmap.createBitmap(
                resource,
                0,
                0,
                resource.width,
                resource.width
            )
        } else {
            // Landscape and square images are used unchanged.
            resource
        }
        binding.thumbnail.setImageBitmap(bitmap)
        binding.preview.setImageBitmap(bitmap)
    }

    /**
     * Both views are reset to the placeholder, so they no longer show the last bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.thumbnail.setImageDrawable(placeholder)
        binding.preview.setImageDrawable(placeholder)
    }
}
