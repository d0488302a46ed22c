/*
 * A Glide target that puts one loaded bitmap into both the avatar and cover views of an item
 * binding. Portrait images are cropped to a square first.
 */
package com.renlefen.create.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.RadiusItemBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CoverImageTarget(val binding: RadiusItemBinding) : CustomTarget<Any>() {

    override fun onResourceReady(result: Any, target: Transition<in Any>?) {
        // The target is typed Any, so this cast throws if the loaded result is not a Bitmap.
        var resource = result as Bitmap
        if (resource.width < resource.height) {
            // Keeps the top-left square whose side is the width, so a 300x500 image becomes
            // 300x300. Landscape and square images pass through unchanged.
            resource = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.width)
        }
        binding.avatar.setImageBitmap(resource)
        binding.cover.setImageBitmap(resource)
    }

    // Glide may recycle the bitmap once the load is cleared, so both views let go of it.
    override fun onLoadCleared(drawable: Drawable?) {
        binding.avatar.setImageDrawable(drawable)
        binding.cover.setImageDrawable(drawable)
    }

}
