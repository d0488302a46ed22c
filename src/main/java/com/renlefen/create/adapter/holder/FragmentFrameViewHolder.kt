/*
 * Supplies an empty, full-size FrameLayout as a list item, so that a fragment can be placed into
 * it. The private constructor makes create the only way to build one.
 */
package com.renlefen.create.adapter.holder

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class FragmentFrameViewHolder private constructor(layout: FrameLayout) : RecyclerView.ViewHolder(layout) {
    val container
        get() = itemView as FrameLayout

    companion object {
        fun create(parent: ViewGroup): FragmentFrameViewHolder {
            val frameLayout = FrameLayout(parent.context)
            frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Each container gets a freshly generated unique id, which a fragment transaction
            // needs in order to find its host view.
            frameLayout.id = ViewCompat.generateViewId()
            // This stops view state from being saved or restored under these per-instance ids.
            frameLayout.isSaveEnabled = false
            return FragmentFrameViewHolder(frameLayout)
        }
    }
}
