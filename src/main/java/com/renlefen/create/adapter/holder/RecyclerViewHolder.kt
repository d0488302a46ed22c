/*
 * Wraps a newly created nested RecyclerView as a list item that fills the parent's width and wraps
 * its content height. Callers reach it through recyclerView, without casting.
 */
package com.renlefen.create.adapter.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder(context: Context) : RecyclerView.ViewHolder(
    RecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    val recyclerView: RecyclerView = itemView as RecyclerView
}
