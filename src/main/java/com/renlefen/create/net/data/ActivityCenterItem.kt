/*
 * Holds a label, an icon id and the callback run on click.
 */
package com.renlefen.create.net.data

data class ActivityCenterItem(
    val text: String,
    val icon: Int,
    val click: () -> Unit
)
