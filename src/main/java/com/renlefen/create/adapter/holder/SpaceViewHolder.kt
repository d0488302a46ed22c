/*
 * Holds a blank View of a fixed pixel size, used as spacing. If no size is passed, width and
 * height both default to zero.
 */
package com.renlefen.create.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpaceViewHolder(context: Context, height: Int = 0, width: Int = 0) : RecyclerView.ViewHolder(
    View(context).apply {
        layoutParams = ViewGroup.LayoutParams(width, height)
    }
)
