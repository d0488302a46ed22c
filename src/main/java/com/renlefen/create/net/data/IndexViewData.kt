/*
 * Bundles one entry's image, label and click views with its icon value, event tag string and
 * IndexRepoTopEventType.
 */
package com.renlefen.create.net.data

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.renlefen.create.event.IndexRepoTopEventType

data class IndexViewData(
    val iv: ImageView,
    val tv: TextView,
    val clickView: View,
    val icon: Int,
    val pointEventTag: String,
    val indexRepoTopEventType: IndexRepoTopEventType
)
