/*
 * Groups region nodes under one index letter; the list may be null.
 */
package com.renlefen.create.net.data

data class RegionDataOut(
        val letter: String,
        val list: ArrayList<RegionDataNew>? = null
)
