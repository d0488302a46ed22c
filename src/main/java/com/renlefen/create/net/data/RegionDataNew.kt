/*
 * Tree node for picking a region: each entry may nest child entries in list and tracks whether it
 * is selected.
 */
package com.renlefen.create.net.data

data class RegionDataNew(
        val letter: String,
        val key: String,
        val value: String,
        val level: Int,
        val list: ArrayList<RegionDataNew>? = null, var select: Boolean = false
)
